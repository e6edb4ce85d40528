/*
 * Adds collection-based access to the invoice-line array held in CostCenterBean. setItems copies a
 * collection into a new array or clears it on null, getItemsAsFixedList wraps the array, and
 * addItem appends by copying into an array one slot larger.
 */
package com.solvovio.webservices.orderstatus.Impl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class CostCenter extends CostCenterBean implements Serializable {

    public void setItems(Collection c) {
        if (c != null) {
            Object newItems[] = c.toArray();
            items = new InvoiceLine[newItems.length];
            System.arraycopy(newItems, 0, items, 0, newItems.length);
        } else {
            items = null;
        }
    }
    
    /**
     * Arrays.asList returns a view backed by the array: set writes through, while add or remove
     * throws.
     */
    public List getItemsAsFixedList() {
        if (items != null) {
            return Arrays.asList(items);
        } else {
            return null;
        }
    }
    
    public void addItem(InvoiceLine item) {
        if (items == null) {
            items = new InvoiceLineBean[0];
        }
        InvoiceLineBean[] newItems = new InvoiceLineBean[items.length + 1];
        System.arraycopy(items, 0, newItems, 0, items.length);
        newItems[newItems.length - 1] = item;
        items = newItems;
    }

}
