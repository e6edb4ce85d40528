/*
 * Stand-in for the InvoiceService, which can't be had here: it answers from BuildFakeInvoice's
 * sample data, chosen by the request. The AS/400 name in the system property standin.down is down
 * for maintenance.
 */
package com.solvovio.webservices.standin;

import com.solvovio.as400.DownForMaintenanceException;
import com.solvovio.as400.parsers.InvoiceNotFoundException;
import com.solvovio.as400.parsers.PodNotFoundException;
import com.solvovio.webservices.orderstatus.Impl.BuildFakeInvoice;
import com.solvovio.webservices.orderstatus.Impl.Invoice;
import com.solvovio.webservices.orderstatus.Impl.InvoiceEnvelope;
import com.solvovio.webservices.orderstatus.Impl.InvoiceStatusList;
import com.solvovio.webservices.orderstatus.Impl.InvoiceStatusListRequest;
import com.solvovio.webservices.orderstatus.Impl.ProofOfDeliveryDetail;
import com.solvovio.webservices.orderstatus.Impl.ProofOfDeliveryHeader;

import java.util.ArrayList;

public class InvoiceService {

    private BuildFakeInvoice fake = new BuildFakeInvoice();

    /** the sample rows whose invoice number a request names, tagged with its AS/400 name */
    public InvoiceStatusList[] getInvoiceStatusList(InvoiceStatusListRequest[] requests)
            throws DownForMaintenanceException {
        ArrayList rows = new ArrayList();
        for (int i = 0; i < requests.length; i++) {
            checkUp(requests[i].getAS400Name());
            String[] numbers = requests[i].getInvoiceNumbers();
            for (int n = 0; n < numbers.length; n++) {
                InvoiceStatusList[] sample = fake.buildFakeInvoiceStatusList();
                for (int s = 0; s < sample.length; s++) {
                    if (sample[s].getInvoice().equals(numbers[n])) {
                        sample[s].setAS400Name(requests[i].getAS400Name());
                        rows.add(sample[s]);
                    }
                }
            }
        }
        return (InvoiceStatusList[]) rows.toArray(new InvoiceStatusList[rows.size()]);
    }

    public Invoice getInvoice(String invoiceNumber, String as400Name)
            throws InvoiceNotFoundException, DownForMaintenanceException {
        checkUp(as400Name);
        Invoice invoice = fake.buildFakeInvoice();
        if (!invoice.getInvoiceNumber().equals(invoiceNumber)) {
            throw new InvoiceNotFoundException(null, false, "invoice " + invoiceNumber + " not found");
        }
        invoice.setAS400Name(as400Name);
        return invoice;
    }

    public InvoiceEnvelope getInvoiceEnvelope(String invoiceNumber, String as400Name)
            throws InvoiceNotFoundException, DownForMaintenanceException {
        InvoiceEnvelope envelope = new InvoiceEnvelope();
        envelope.storeContents(getInvoice(invoiceNumber, as400Name));
        return envelope;
    }

    public ProofOfDeliveryHeader getProofOfDelivery(String invoiceNumber, String as400Name)
            throws PodNotFoundException, DownForMaintenanceException {
        checkUp(as400Name);
        ProofOfDeliveryHeader pod = fake.buildFakePodHeader();
        if (!pod.getInvoice().equals(invoiceNumber)) {
            throw new PodNotFoundException(null, false, "no proof of delivery for invoice " + invoiceNumber);
        }
        return pod;
    }

    /** the POD header with only the details of the given cost center and release */
    public ProofOfDeliveryHeader getProofOfDelivery(String invoiceNumber, String as400Name,
            String costCenterName, String costCenterRelease)
            throws PodNotFoundException, DownForMaintenanceException {
        ProofOfDeliveryHeader pod = getProofOfDelivery(invoiceNumber, as400Name);
        ProofOfDeliveryDetail[] details = pod.getPodDetails();
        ArrayList kept = new ArrayList();
        for (int i = 0; i < details.length; i++) {
            if (details[i].getCostCenter().equals(costCenterName)
                    && details[i].getRelease().equals(costCenterRelease)) {
                kept.add(details[i]);
            }
        }
        if (kept.isEmpty()) {
            throw new PodNotFoundException(null, false, "no proof of delivery for invoice " + invoiceNumber
                    + ", cost center " + costCenterName + ", release " + costCenterRelease);
        }
        pod.setPodDetails((ProofOfDeliveryDetail[]) kept.toArray(new ProofOfDeliveryDetail[kept.size()]));
        return pod;
    }

    private static void checkUp(String as400Name) throws DownForMaintenanceException {
        if (as400Name != null && as400Name.equals(System.getProperty("standin.down"))) {
            throw new DownForMaintenanceException(as400Name + " is down for maintenance");
        }
    }
}
