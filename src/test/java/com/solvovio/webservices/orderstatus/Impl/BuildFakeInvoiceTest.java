/*
 * Checks the sample data that BuildFakeInvoice builds, and the text that
 * dumpInvStatListReqCollection logs. The invoice checks pin down arithmetic rules as well as
 * counts. Each line's ordered quantity must equal the sum of its cancelled, shipped, back-order,
 * alternate-source and sub-item quantities. The proof of delivery's total must equal the delivered
 * plus not-delivered packages.
 */
package com.solvovio.webservices.orderstatus.Impl;

import java.io.StringWriter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class BuildFakeInvoiceTest {

    private BuildFakeInvoice fake = new BuildFakeInvoice();

    @Test
    public void sampleInvoiceHasTwoCostCentersOfStatusAndPlainLines() {
        Invoice invoice = fake.buildFakeInvoice();
        CostCenterBean[] costCenters = invoice.getCostCenters();
        assertEquals(2, costCenters.length);
        InvoiceLineBean[] byStatus = costCenters[0].getItems();
        assertEquals(6, byStatus.length);
        assertEquals(2, costCenters[1].getItems().length);
        // These are the expected back-order counts for each line of the first cost center, by
        // position. A line whose back-order array is null counts as 0.
        int[] backOrders = {0, 2, 2, 0, 0, 2};
        for (int i = 0; i < byStatus.length; i++) {
            InvoiceLineBean line = byStatus[i];
            // The line's status is the assertion message, so a failure names the line that breaks
            // the sum.
            assertEquals(line.getItemStatus(), line.getQuantityOrdered(), line.getQuantityCancelled()
                    + line.getQuantityShipped() + line.getBackOrderQuantity() + line.getAltSrcQuantity()
                    + line.getSubItemQuantity());
            assertEquals(line.getItemStatus(), backOrders[i],
                    line.getBackOrders() == null ? 0 : line.getBackOrders().length);
        }
        assertNull(byStatus[3].getSubstitution());
        assertEquals("ghj", byStatus[2].getSubstitution().getSubProductCode());
    }

    @Test
    public void sampleStatusAndProofOfDelivery() {
        InvoiceStatusListRequest[] requests = fake.buildFakeInvStatListReqArray();
        assertEquals(1, requests.length);
        assertEquals("88002569", requests[0].getInvoiceNumbers()[0]);
        assertEquals("9876", fake.buildFakeInvoiceStatusList()[2].getInvoice());
        ProofOfDeliveryHeader pod = fake.buildFakePodHeader();
        assertEquals(pod.getTotalPackages(), pod.getPackagesDelivered() + pod.getPackagesNotDelivered());
        assertEquals(4, pod.getPodDetails().length);
        assertNull(pod.getPodDetails()[3].getTrackingId());
    }

    @Test
    public void dumpLogsEachRequestAndItsInvoices() {
        StringWriter log = new StringWriter();
        // The "%m%n" layout keeps only the message text and a newline. Setting DEBUG on this
        // logger lets the dump's debug messages through.
        WriterAppender appender = new WriterAppender(new PatternLayout("%m%n"), log);
        Logger logger = Logger.getLogger(BuildFakeInvoice.class.getName());
        logger.addAppender(appender);
        logger.setLevel(Level.DEBUG);
        try {
            fake.dumpInvStatListReqCollection(fake.buildFakeInvStatListReqArray(), "requests:");
        }
        finally {
            // Removing the appender and resetting the level to null lets the logger inherit its
            // parent's level again, so later tests neither feed this writer nor keep DEBUG.
            logger.removeAppender(appender);
            logger.setLevel(null);
        }
        // The expected log is the heading, then one line with the request's system name, then each
        // invoice number on its own indented line.
        assertEquals("requests:\nislr as400name: 'bctst1\n          88002569\n", log.toString());
    }
}
