/*
 * Groups the proof-of-delivery results for one invoice: order date, delivery address parts, four
 * package counts and an array of ProofOfDeliveryDetail entries. Every value arrives through a
 * setter and is read back unchanged, so the class keeps no rule of its own between them. toString
 * writes the header fields first, then each detail's own dump between Begin and End marker lines.
 */
package com.solvovio.webservices.orderstatus.Impl;

import java.io.Serializable;
import java.util.Date;

public class ProofOfDeliveryHeader implements Serializable{
	/**
	 * The setter stores the caller's array itself, not a copy, so later writes to its elements
	 * show through getPodDetails and toString.
	 */
	private ProofOfDeliveryDetail[] podDetails;
	private String invoice;
	private Date orderDate;
	private String deliveryAddress;
	private String deliveryCity;
	private String deliveryState;
	private String deliveryZip;
	/**
	 * These four counts are independent ints that default to 0 until set. Nothing here checks that
	 * delivered plus not delivered equals totalPackages, or that totalPackages matches the
	 * podDetails length.
	 */
	private int totalPackages;
	private int packagesDelivered;
	private int packagesNotDelivered;
	private int alternateCarrierPackages;
	
	public ProofOfDeliveryHeader() {
		super();
	}

	public ProofOfDeliveryDetail[] getPodDetails() {
		return podDetails;
	}
	public void setPodDetails(ProofOfDeliveryDetail[] podDetails) {
		this.podDetails = podDetails;
	}	
	public String getInvoice() {
		return invoice;
	}
	public void setInvoice(String invoice) {
		this.invoice = invoice;
	}
	public Date getOrderDate() {
		return orderDate;
	}
	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}
	public String getDeliveryAddress() {
		return deliveryAddress;
	}
	public void setDeliveryAddress(String deliveryAddress) {
		this.deliveryAddress = deliveryAddress;
	}
	public String getDeliveryCity() {
		return deliveryCity;
	}
	public void setDeliveryCity(String deliveryCity) {
		this.deliveryCity = deliveryCity;
	}
	public String getDeliveryState() {
		return deliveryState;
	}
	public void setDeliveryState(String deliveryState) {
		this.deliveryState = deliveryState;
	}	
	public String getDeliveryZip() {
		return deliveryZip;
	}
	public void setDeliveryZip(String deliveryZip) {
		this.deliveryZip = deliveryZip;
	}
	public int getTotalPackages() {
		return totalPackages;
	}
	public void setTotalPackages(int totalPackages) {
		this.totalPackages = totalPackages;
	}
	public int getPackagesDelivered() {
		return packagesDelivered;
	}
	public void setPackagesDelivered(int packagesDelivered) {
		this.packagesDelivered = packagesDelivered;
	}
	public int getPackagesNotDelivered() {
		return packagesNotDelivered;
	}
	public void setPackagesNotDelivered(int packagesNotDelivered) {
		this.packagesNotDelivered = packagesNotDelivered;
	}
	public int getAlternateCarrierPackages() {
		return alternateCarrierPackages;
	}
	public void setAlternateCarrierPackages(int alternateCarrierPackages) {
		this.alternateCarrierPackages = alternateCarrierPackages;
	}

	
    public String toString()
    {
            StringBuffer sbTemp = new StringBuffer();
            sbTemp.append("ProofOfDeliveryHeader.toString() -\n");
            
            sbTemp.append("Invoice: " + this.getInvoice() + "\n");
            // A null Date or String prints as null, and Date values use Date.toString, which
            // formats in the JVM default time zone.
            sbTemp.append("Order Date: " + this.getOrderDate() + "\n");
            sbTemp.append("Delivery Address: " + this.getDeliveryAddress() + "\n");
            sbTemp.append("Delivery City: " + this.getDeliveryCity() + "\n");
            sbTemp.append("Delivery State: " + this.getDeliveryState() + "\n");
            sbTemp.append("Delivery Zip: " + this.getDeliveryZip() + "\n");
            sbTemp.append("Total Packages: " + this.getTotalPackages() + "\n");
            sbTemp.append("Packages Delivered: " + this.getPackagesDelivered() + "\n"); 
            sbTemp.append("Packages Not Delivered: " + this.getPackagesNotDelivered() + "\n");
            sbTemp.append("Alternate Carrier Packages: " + this.getAlternateCarrierPackages() + "\n");
             
			// The marker lines show where the nested detail dumps start and stop, since each
			// detail block opens with its own class-name line.
			sbTemp.append("Begin Details Info:\n");

          // Details not yet set print no detail blocks. A null element still throws a
          // NullPointerException, since there is no catch here, unlike InvoiceStatusListRequest.
          for (int i = 0; this.podDetails != null && i < this.podDetails.length; i++) { 
			sbTemp.append(this.podDetails[i].toString());
		  }

          // The trailing blank line sets this dump apart from whatever output follows.
          sbTemp.append("End Details Info\n\n");
     
	    return(sbTemp.toString());
    }    
	
}
