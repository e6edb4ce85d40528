/*
 * Holds one back-order entry: an invoice, estimated delivery and creation dates, and ordered,
 * shipped and back-ordered quantities, each read and set through matching accessors. It implements
 * Serializable so instances can be written with Java serialization, and toString gives a short
 * text view.
 */
package com.solvovio.webservices.orderstatus.Impl;

import java.io.Serializable;
import java.util.Date;

public class BackOrder implements Serializable {
	
	private String backorderInvoice;
	private Date backOrderEstimatedDeliveryDate;
	/**
	 * Quantities are primitive ints, so an unset one reads as 0 rather than null.
	 */
	private int backorderOrderQuantity;
	private int backorderShipQuantity;
	private int backorderBackorderQuantity;
	private Date backorderCreationDate;
	
	
	public BackOrder() 
	{
	}
    
    public String getBackorderInvoice() {
        return backorderInvoice;
    }

    public void setBackorderInvoice(String backorderInvoice) {
        this.backorderInvoice = backorderInvoice;
    }

    public Date getBackOrderEstimatedDeliveryDate() {
        return backOrderEstimatedDeliveryDate;
    }

    /**
     * Keeps the given Date object itself, so later changes the caller makes to it show in
     * getBackOrderEstimatedDeliveryDate.
     */
    public void setBackOrderEstimatedDeliveryDate(
            Date backOrderEstimatedDeliveryDate) {
        this.backOrderEstimatedDeliveryDate = backOrderEstimatedDeliveryDate;
    }

    public int getBackorderOrderQuantity() {
        return backorderOrderQuantity;
    }

    public void setBackorderOrderQuantity(int backorderOrderQuantity) {
        this.backorderOrderQuantity = backorderOrderQuantity;
    }

    public int getBackorderShipQuantity() {
        return backorderShipQuantity;
    }

    public void setBackorderShipQuantity(int backorderShipQuantity) {
        this.backorderShipQuantity = backorderShipQuantity;
    }

    public int getBackorderBackorderQuantity() {
        return backorderBackorderQuantity;
    }

    public void setBackorderBackorderQuantity(int backorderBackorderQuantity) {
        this.backorderBackorderQuantity = backorderBackorderQuantity;
    }

    public Date getBackorderCreationDate() {
        return backorderCreationDate;
    }

    public void setBackorderCreationDate(Date backorderCreationDate) {
        this.backorderCreationDate = backorderCreationDate;
    }
    
/** 
     * Displays this BackOrder in String format
     */
    public String toString(){
               StringBuffer sbTemp = new StringBuffer();
        sbTemp.append("BackOrder.toString() -\n");
        
        // Only the invoice and estimated delivery date are printed; a null one appears as the text
        // null, and a Date prints in its default toString form.
        sbTemp.append("Backorder Invoice: " + getBackorderInvoice() + "\n");
        sbTemp.append("Backorder Estimated Delivery Date: " + getBackOrderEstimatedDeliveryDate() + "\n");        
        
        return sbTemp.toString();
    }

    
} // public class BackOrder
