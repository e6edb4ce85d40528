/*
 * Tests the list handling of Invoice, CostCenter and InvoiceLine, and InvoiceEnvelope's byte form,
 * all without a server. Each type keeps a list that add methods grow and a set method replaces
 * from a List, and exposes it both as an array getter and as a fixed-size list. The tests pin down
 * how set and add combine, what null does, and what an element of the wrong type does. The
 * envelope round trip reads values from deep inside the sample invoice, from the ship-to account
 * down to back orders and substitutions.
 */
package com.solvovio.webservices.orderstatus.Impl;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

public class InvoiceTest {

    /**
     * Only the product code is set, which is enough to tell lines apart in the assertions.
     */
    private static InvoiceLine line(String productCode) {
        InvoiceLine line = new InvoiceLine();
        line.setProductCode(productCode);
        return line;
    }

    @Test
    public void envelopeRoundTripsTheSampleInvoice() {
        InvoiceEnvelope envelope = new InvoiceEnvelope();
        envelope.storeContents(new BuildFakeInvoice().buildFakeInvoice());
        Invoice invoice = envelope.retrieveContentsAsInvoice();
        assertEquals("12345", invoice.getInvoiceNumber());
        assertEquals("Itasca", invoice.getShipToAccount().getCity());
        assertEquals(2, invoice.getCostCenters().length);
        // This is the sixth line of the first cost center; its second back order carries the 55
        // checked below.
        InvoiceLineBean partial = invoice.getCostCenters()[0].getItems()[5];
        assertEquals("Partial Ship", partial.getItemStatus());
        assertEquals(55, partial.getBackOrders()[1].getBackorderBackorderQuantity());
        assertEquals("rm", partial.getSubstitution().getSubUnitOfMeasure());
    }

    @Test
    public void envelopeRefusesAForeignClass() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        // A serialized list holding the invoice number is not an Invoice. The envelope must answer
        // with an Invoice that has no number rather than hand back the list.
        out.writeObject(new ArrayList(Arrays.asList(new Object[] {"12345"})));
        out.close();
        InvoiceEnvelope envelope = new InvoiceEnvelope();
        envelope.setContents(bytes.toByteArray());
        assertNull(envelope.retrieveContentsAsInvoice().getInvoiceNumber());
    }

    @Test
    public void invoiceLinesAndCostCenters() {
        Invoice invoice = new Invoice();
        // With no item ever added, the fixed list is null, not empty.
        assertNull(invoice.getItemsAsFixedList());
        invoice.addItem(line("a"));
        invoice.setItems(Arrays.asList(new Object[] {line("b"), line("c")}));
        // setItems replaces the earlier "a" instead of appending, so after adding "d" the items
        // are b, c and d.
        invoice.addItem(line("d"));
        List items = invoice.getItemsAsFixedList();
        assertEquals(3, items.size());
        assertEquals("d", ((InvoiceLine) items.get(2)).getProductCode());
        try {
            // The test expects the returned list to reject add with UnsupportedOperationException.
            // Changes must therefore go through addItem or setItems.
            items.add(line("e"));
            fail("the list is fixed");
        }
        catch (UnsupportedOperationException e) {
        }
        // The cast selects the List overload of setItems. Passing null clears the items, so the
        // array getter returns null.
        invoice.setItems((List) null);
        assertNull(invoice.getItems());

        CostCenter first = new CostCenter();
        invoice.setCostCenters(Arrays.asList(new Object[] {first}));
        invoice.addCostCenter(new CostCenter());
        assertEquals(2, invoice.getCostCentersAsFixedList().size());
        // assertSame shows the array holds the very CostCenter that was passed in, not a copy.
        assertSame(first, invoice.getCostCenters()[0]);
        try {
            // An InvoiceLine in the list makes setCostCenters throw ArrayStoreException. Java
            // raises that exception when an element is stored into an array of an incompatible
            // type.
            invoice.setCostCenters(Arrays.asList(new Object[] {line("f")}));
            fail("a line is no cost center");
        }
        catch (ArrayStoreException e) {
        }
    }

    @Test
    public void costCenterLinesAndBackOrders() {
        CostCenter costCenter = new CostCenter();
        costCenter.setItems(Arrays.asList(new Object[] {line("a")}));
        costCenter.addItem(line("b"));
        assertEquals("b", ((InvoiceLine) costCenter.getItemsAsFixedList().get(1)).getProductCode());
        costCenter.setItems((List) null);
        // Setting null clears the items, so the fixed list becomes null again.
        assertNull(costCenter.getItemsAsFixedList());

        InvoiceLine line = new InvoiceLine();
        // A line with no back orders has a null fixed list.
        assertNull(line.getBackordersAsFixedList());
        line.addBackOrder(new BackOrder());
        BackOrder second = new BackOrder();
        line.addBackOrder(second);
        assertSame(second, line.getBackordersAsFixedList().get(1));
        // setBackOrders replaces the two back orders added before with the single one in the list.
        line.setBackOrders(Arrays.asList(new Object[] {second}));
        assertEquals(1, line.getBackOrders().length);
    }
}
