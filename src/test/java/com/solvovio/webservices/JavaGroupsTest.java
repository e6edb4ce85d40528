/*
 * Checks that the invoice, campaign and mail clients give the same results over the jgtcp and
 * jgudp endpoints as over http, all answered by the one server that StandIn starts. Each
 * comparison flattens a reply into a string with describe, fetches it once over http, then asserts
 * that each protocol in PROTOCOLS yields an equal string. The protocol name is the assertion
 * message, so a failure says which transport differed. Mail is checked by reading the database
 * rows back, and a missing invoice must surface as InvoiceNotFoundException over jgtcp as well.
 */
package com.solvovio.webservices;

import com.solvovio.as400.parsers.InvoiceNotFoundException;
import com.solvovio.webservices.campaigns.CampaignClient;
import com.solvovio.webservices.campaigns.Header;
import com.solvovio.webservices.mail.MailClient;
import com.solvovio.webservices.mail.MailData;
import com.solvovio.webservices.mail.MailTest;
import com.solvovio.webservices.orderstatus.InvoiceClient;
import com.solvovio.webservices.orderstatus.Impl.CostCenterBean;
import com.solvovio.webservices.orderstatus.Impl.Invoice;

import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * The clients over jgtcp:// and jgudp:// endpoints answer as over http.
 */
public class JavaGroupsTest {

    /**
     * Every test loops over this array, so adding an entry extends all of them. StandIn.endpoint
     * sends "jgtcp" to the second port and any other non-http name to the third.
     */
    private static final String[] PROTOCOLS = {"jgtcp", "jgudp"};

    /**
     * Builds a one-line fingerprint from the number, system, goods amount, bill-to name and each
     * cost center's name with its product codes in order. Two invoices therefore compare equal
     * only when these fields and their ordering match.
     */
    private static String describe(Invoice invoice) {
        StringBuffer text = new StringBuffer(invoice.getInvoiceNumber() + " " + invoice.getAS400Name()
                + " " + invoice.getGoodsAmount() + " " + invoice.getBillToAccount().getName());
        CostCenterBean[] costCenters = invoice.getCostCenters();
        for (int c = 0; c < costCenters.length; c++) {
            text.append(" | " + costCenters[c].getCostCenterName());
            for (int i = 0; i < costCenters[c].getItems().length; i++) {
                text.append(" " + costCenters[c].getItems()[i].getProductCode());
            }
        }
        return text.toString();
    }

    /**
     * Only code, key and type go in, each header ending with ";". A difference in touch point
     * alone would not fail the comparison.
     */
    private static String describe(Header[] headers) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < headers.length; i++) {
            text.append(headers[i].getCode() + " " + headers[i].getKey() + " " + headers[i].getType() + ";");
        }
        return text.toString();
    }

    @Test
    public void invoiceIsTheSame() throws Exception {
        InvoiceClient client = new InvoiceClient();
        String overHttp = describe(client.getInvoice("12345", "bcmidw", StandIn.endpoint("http", "InvoiceService")));
        for (int i = 0; i < PROTOCOLS.length; i++) {
            assertEquals(PROTOCOLS[i], overHttp, describe(client.getInvoice(
                    "12345", "bcmidw", StandIn.endpoint(PROTOCOLS[i], "InvoiceService"))));
        }
    }

    @Test
    public void campaignReplyIsTheSame() throws Exception {
        String overHttp = describe(CampaignClient.getCampaignReplyAsValueObject("manager",
                StandIn.endpoint("http", "CampaignService"), "C7", "A100", "S2", "promo", "2", "home").getHeader());
        for (int i = 0; i < PROTOCOLS.length; i++) {
            assertEquals(PROTOCOLS[i], overHttp, describe(CampaignClient.getCampaignReplyAsValueObject("manager",
                    StandIn.endpoint(PROTOCOLS[i], "CampaignService"), "C7", "A100", "S2", "promo", "2", "home")
                    .getHeader()));
        }
    }

    @Test
    public void mailIsStored() throws Exception {
        for (int i = 0; i < PROTOCOLS.length; i++) {
            // The protocol prefix and time stamp make the PO key unique, so rows() returns only
            // this mail even when both iterations fall in the same millisecond.
            String poKey = PROTOCOLS[i] + "-" + System.currentTimeMillis();
            MailData mail = new MailData("orders@example.com", "buyer@example.com", "Your order", PROTOCOLS[i]);
            mail.setPoKey(poKey);
            MailClient.storeMail(mail, StandIn.endpoint(PROTOCOLS[i], "MailController"));
            List rows = MailTest.rows(poKey);
            assertEquals(1, rows.size());
            // Index 3 is the MESSAGE column, which holds the protocol name. This shows the row
            // came from the mail sent over that transport.
            assertEquals(PROTOCOLS[i], ((Object[]) rows.get(0))[3]);
        }
    }

    @Test
    public void faultIsTranslated() throws Exception {
        try {
            // Invoice "55555" is the number the server reports as not found; InvoiceClientTest
            // expects the same exception over http.
            new InvoiceClient().getInvoice("55555", "bcmidw", StandIn.endpoint("jgtcp", "InvoiceService"));
            fail();
        }
        catch (InvoiceNotFoundException e) {
        }
    }
}
