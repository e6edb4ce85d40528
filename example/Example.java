/*
 * The README's example: an invoice, a campaign reply and a mail through the services at the
 * endpoint base given, such as http://localhost:8080/axis/services/ or jgtcp://127.0.0.1:7800/.
 */
import com.solvovio.webservices.campaigns.CampaignClient;
import com.solvovio.webservices.campaigns.Header;
import com.solvovio.webservices.mail.MailClient;
import com.solvovio.webservices.mail.MailData;
import com.solvovio.webservices.orderstatus.InvoiceClient;
import com.solvovio.webservices.orderstatus.Impl.CostCenterBean;
import com.solvovio.webservices.orderstatus.Impl.Invoice;

/**
 * Each service name is appended straight onto the first argument, so the base has to end with its
 * separator for the endpoints to form. The three calls run in order, and an exception from any of
 * them stops the run before the later ones.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // The endpoint base is required, so running with no argument throws
        // ArrayIndexOutOfBoundsException before any service is called.
        String base = args[0];

        Invoice invoice = new InvoiceClient().getInvoice("12345", "bcmidw", base + "InvoiceService");
        System.out.println("Invoice " + invoice.getInvoiceNumber() + " on " + invoice.getAS400Name()
                + ", ship to " + invoice.getShipToAccount().getName() + ", goods " + invoice.getGoodsAmount());
        // The loop expects the invoice to carry a cost center array and each cost center to carry
        // an items array, since it reads both lengths without a null check.
        CostCenterBean[] costCenters = invoice.getCostCenters();
        for (int i = 0; i < costCenters.length; i++) {
            System.out.println("  " + costCenters[i].getCostCenterName() + ": "
                    + costCenters[i].getItems().length + " lines");
        }

        // The seventh argument sets how many headers the reply holds, as CampaignClientTest shows.
        // Asking for "3" there gives three headers, numbered from 1.
        Header[] headers = CampaignClient.getCampaignReplyAsValueObject("", base + "CampaignService",
                "C7", "A100", "S2", "promo", "2", "home").getHeader();
        System.out.println("Campaign reply, " + headers.length + " headers:");
        for (int i = 0; i < headers.length; i++) {
            System.out.println("  " + headers[i].getCode() + " " + headers[i].getKey() + " "
                    + headers[i].getType() + " " + headers[i].getTouchPoint());
        }

        // MailData takes the sender, receiver, subject and message in that order, the same order
        // as the EMAIL row columns in MailTest.
        MailData mail = new MailData("orders@example.com", "buyer@example.com", "Invoice 12345",
                "Sent over " + base);
        MailClient.storeMail(mail, base + "MailController");
        System.out.println("Mail stored");
    }
}
