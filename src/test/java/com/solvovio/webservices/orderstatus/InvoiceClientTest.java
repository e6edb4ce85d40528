/*
 * Runs InvoiceClient's operations against the http InvoiceService and checks both the data that
 * comes back and how SOAP faults become exceptions. Successful calls are checked field by field.
 * Invoice number "55555" and the system name StandIn.DOWN drive the server into its not-found and
 * down-for-maintenance answers. The client must raise these as InvoiceNotFoundException,
 * PodNotFoundException or DownForMaintenanceException, while any other fault must stay an
 * AxisFault. The server learns the down name from the system property StandIn sets before starting
 * it.
 */
package com.solvovio.webservices.orderstatus;

import com.solvovio.as400.DownForMaintenanceException;
import com.solvovio.as400.parsers.InvoiceNotFoundException;
import com.solvovio.as400.parsers.PodNotFoundException;
import com.solvovio.webservices.StandIn;
import com.solvovio.webservices.orderstatus.Impl.CostCenterBean;
import com.solvovio.webservices.orderstatus.Impl.Invoice;
import com.solvovio.webservices.orderstatus.Impl.InvoiceLineBean;
import com.solvovio.webservices.orderstatus.Impl.InvoiceStatusList;
import com.solvovio.webservices.orderstatus.Impl.InvoiceStatusListRequest;
import com.solvovio.webservices.orderstatus.Impl.ProofOfDeliveryDetail;
import com.solvovio.webservices.orderstatus.Impl.ProofOfDeliveryHeader;

import java.util.List;

import org.apache.axis.AxisFault;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class InvoiceClientTest {

    private InvoiceClient client = new InvoiceClient();

    /**
     * Every test here goes over http. StandIn starts the server on first use and reuses it on
     * later calls.
     */
    private static String endpoint() throws Exception {
        return StandIn.endpoint("http", "InvoiceService");
    }

    /**
     * One request pairs a system name with the invoice numbers to look up on that system.
     */
    private static InvoiceStatusListRequest request(String as400Name, String[] invoiceNumbers) {
        InvoiceStatusListRequest request = new InvoiceStatusListRequest();
        request.setAS400Name(as400Name);
        request.setInvoiceNumbers(invoiceNumbers);
        return request;
    }

    @Test
    public void statusListHasTheRowsOfEachRequestTaggedWithItsSystem() throws Exception {
        // There are two requests over two systems, with four numbers in all. The expected three
        // rows show that "00000" yields no row while each other number yields one. Rows keep
        // request order and are tagged with the system of their own request.
        InvoiceStatusListRequest[] requests = {
                request("bcmidw", new String[] {"12345", "00000", "6789"}),
                request("bceast", new String[] {"9876"})};
        List rows = client.getInvoiceStatusList(requests, endpoint());
        assertEquals(3, rows.size());
        InvoiceStatusList first = (InvoiceStatusList) rows.get(0);
        assertEquals("12345", first.getInvoice());
        assertEquals("bcmidw", first.getAS400Name());
        // A delta of 0.0 means the goods amount must match exactly, with no rounding allowed.
        assertEquals(3.99, first.getGoodsAmount(), 0.0);
        assertEquals("6789", ((InvoiceStatusList) rows.get(1)).getInvoice());
        assertEquals("bceast", ((InvoiceStatusList) rows.get(2)).getAS400Name());
    }

    @Test
    public void invoiceArrivesWhole() throws Exception {
        Invoice invoice = client.getInvoice("12345", "bcmidw", endpoint());
        assertEquals("12345", invoice.getInvoiceNumber());
        assertEquals("bcmidw", invoice.getAS400Name());
        assertEquals(564.99, invoice.getGoodsAmount(), 0.0);
        assertTrue(invoice.getPodExists());
        assertEquals("Alex's Account", invoice.getShipToAccount().getName());
        assertEquals("1234", invoice.getShipToAccount().getZipPlus4());
        assertEquals("Schaumburg", invoice.getBillToAccount().getCity());
        // Only presence is checked for the order date, so any date value the server sends passes.
        assertTrue(invoice.getOrderDate() != null);

        CostCenterBean[] costCenters = invoice.getCostCenters();
        assertEquals(2, costCenters.length);
        assertEquals("My First Cost Center", costCenters[0].getCostCenterName());
        assertEquals("rtg e", costCenters[0].getCostCtrRouting5());
        assertEquals(6, costCenters[0].getItems().length);
        assertEquals(2, costCenters[1].getItems().length);
        // The second line of the first cost center is the back-ordered one, carrying two back
        // orders and a substitution.
        InvoiceLineBean backordered = costCenters[0].getItems()[1];
        assertEquals("Backordered", backordered.getItemStatus());
        assertEquals(2, backordered.getBackOrders().length);
        assertEquals(33, backordered.getBackOrders()[1].getBackorderOrderQuantity());
        assertEquals("ghj", backordered.getSubstitution().getSubProductCode());
        assertEquals("55def", costCenters[1].getItems()[1].getProductCode());
    }

    @Test
    public void envelopeCarriesTheInvoice() throws Exception {
        // Asking with "bcwest" brings "bcwest" back in the invoice, which shows the system name is
        // echoed from the request.
        Invoice invoice = client.getInvoiceEnvelope("12345", "bcwest", endpoint()).retrieveContentsAsInvoice();
        assertEquals("12345", invoice.getInvoiceNumber());
        assertEquals("bcwest", invoice.getAS400Name());
        assertEquals(6, invoice.getCostCenters()[0].getItems().length);
    }

    @Test
    public void proofOfDeliveryHasItsDetails() throws Exception {
        ProofOfDeliveryHeader pod = client.getProofOfDelivery("12345", "bcmidw", endpoint());
        assertEquals("12345", pod.getInvoice());
        assertEquals(8, pod.getTotalPackages());
        assertEquals(4, pod.getPodDetails().length);
        assertEquals("Alex Sample1", pod.getPodDetails()[1].getSigneeName());
        assertTrue(pod.getPodDetails()[2].getShippedViaAlternateCarrier());
    }

    @Test
    public void proofOfDeliveryHeaderWithoutDetailsPrints() {
        // A header built with no details still prints the details section markers and ends with a
        // blank line, instead of failing on the missing array.
        String text = new ProofOfDeliveryHeader().toString();
        assertTrue(text.endsWith("Begin Details Info:\nEnd Details Info\n\n"));
    }

    @Test
    public void proofOfDeliveryOfACostCenterKeepsItsDetails() throws Exception {
        // Naming a cost center and release narrows the proof of delivery to that pair. Here that
        // is a single detail with box id "999".
        ProofOfDeliveryHeader pod = client.getProofOfDelivery(
                "12345", "bcmidw", "mycostcenter2", "release2", endpoint());
        ProofOfDeliveryDetail[] details = pod.getPodDetails();
        assertEquals(1, details.length);
        assertEquals("999", details[0].getBoxId());
    }

    @Test
    public void notFoundFaultsArriveAsTheirExceptions() throws Exception {
        try {
            client.getInvoice("55555", "bcmidw", endpoint());
            fail("getInvoice");
        }
        catch (InvoiceNotFoundException e) {
            // The message must begin with the exception's class name followed by ": invoice
            // 55555", so the text carried in the fault survives the mapping.
            assertTrue(e.getMessage().startsWith(InvoiceNotFoundException.class.getName() + ": invoice 55555"));
        }
        try {
            client.getInvoiceEnvelope("55555", "bcmidw", endpoint());
            fail("getInvoiceEnvelope");
        }
        catch (InvoiceNotFoundException e) {
        }
        try {
            client.getProofOfDelivery("55555", "bcmidw", endpoint());
            fail("getProofOfDelivery");
        }
        catch (PodNotFoundException e) {
        }
        try {
            // A cost center and release with no proof of delivery raise PodNotFoundException, just
            // as an unknown invoice does.
            client.getProofOfDelivery("12345", "bcmidw", "mycostcenter", "release9", endpoint());
            fail("getProofOfDelivery of a cost center");
        }
        catch (PodNotFoundException e) {
        }
    }

    @Test
    public void systemDownArrivesAsDownForMaintenance() throws Exception {
        try {
            client.getInvoice("12345", StandIn.DOWN, endpoint());
            fail("getInvoice");
        }
        catch (DownForMaintenanceException e) {
            // The message has to contain the system name followed by " is down".
            assertTrue(e.getMessage().indexOf(StandIn.DOWN + " is down") != -1);
        }
        try {
            client.getInvoiceEnvelope("12345", StandIn.DOWN, endpoint());
            fail("getInvoiceEnvelope");
        }
        catch (DownForMaintenanceException e) {
        }
        try {
            client.getProofOfDelivery("12345", StandIn.DOWN, endpoint());
            fail("getProofOfDelivery");
        }
        catch (DownForMaintenanceException e) {
        }
        try {
            // The cost-center form of getProofOfDelivery maps a down system the same way as the
            // other three calls.
            client.getProofOfDelivery("12345", StandIn.DOWN, "mycostcenter", "release", endpoint());
            fail("getProofOfDelivery of a cost center");
        }
        catch (DownForMaintenanceException e) {
        }
    }

    @Test
    public void otherFaultsAreRethrown() throws Exception {
        // a service that has no such operation
        String otherService = StandIn.endpoint("http", "CampaignService");
        // Invoice operations sent to the campaign service give a fault that is neither not-found
        // nor down. The client must rethrow it as an AxisFault instead of mapping it.
        try {
            client.getInvoice("12345", "bcmidw", otherService);
            fail("getInvoice");
        }
        catch (AxisFault e) {
        }
        try {
            client.getProofOfDelivery("12345", "bcmidw", otherService);
            fail("getProofOfDelivery");
        }
        catch (AxisFault e) {
        }
    }
}
