/*
 * Holds the delivery proof for a single box as plain serializable fields: product and cost-center
 * strings, signee name, two flags, a delivery Date, carrier and tracking id. ProofOfDeliveryHeader
 * keeps an array of these and calls toString on each one to build its own dump. Nothing is
 * validated, so any field left unset stays null or false.
 */
package com.solvovio.webservices.orderstatus.Impl;

import java.io.Serializable;
import java.util.Date;

public class ProofOfDeliveryDetail implements Serializable{
	private String productCode;
	private String costCenter;
	private String release;
	private String boxId;
	private String signeeName;
	/**
	 * Primitive flags default to false, so an instance that is built but never populated reports
	 * no signature and no alternate carrier.
	 */
	private boolean signatureExists;
	private boolean shippedViaAlternateCarrier;
	/**
	 * The setter and getter pass the same mutable Date object through, so changing that Date after
	 * setDeliveryDateTime also changes what this object returns.
	 */
	private Date deliveryDateTime;	
	private String carrier;
	private String trackingId;
	
	public ProofOfDeliveryDetail() {
		super();
	}

	public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public String getCostCenter() {
		return costCenter;
	}
	public void setCostCenter(String costCenter) {
		this.costCenter = costCenter;
	}
	public String getRelease() {
		return release;
	}
	public void setRelease(String release) {
		this.release = release;
	}
	public String getBoxId() {
		return boxId;
	}
	public void setBoxId(String boxId) {
		this.boxId = boxId;
	}
	public String getSigneeName() {
		return signeeName;
	}
	public void setSigneeName(String signeeName) {
		this.signeeName = signeeName;
	}
	public boolean getSignatureExists() {
		return signatureExists;
	}
	public void setSignatureExists(boolean signatureExists) {
		this.signatureExists = signatureExists;
	}	
	public boolean getShippedViaAlternateCarrier() {
		return shippedViaAlternateCarrier;
	}
	public void setShippedViaAlternateCarrier(boolean shippedViaAlternateCarrier) {
		this.shippedViaAlternateCarrier = shippedViaAlternateCarrier;
	}
	public Date getDeliveryDateTime() {
		return deliveryDateTime;
	}
	public void setDeliveryDateTime(Date deliveryDateTime) {
		this.deliveryDateTime = deliveryDateTime;
	}
	public String getCarrier() {
		return carrier;
	}
	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}
	public String getTrackingId() {
		return trackingId;
	}
	public void setTrackingId(String trackingId) {
		this.trackingId = trackingId;
	}
	//End of main set/get methods

    public String toString()
    {
            StringBuffer sbTemp = new StringBuffer();
            sbTemp.append("ProofOfDeliveryDetail.toString() -\n");
            
            // Each line concatenates the getter result, so a null field prints as the word null
            // rather than throwing, and the Date prints in Date.toString form.
            sbTemp.append("Cost Center: " + this.getCostCenter() + "\n");
            sbTemp.append("Release: " + this.getRelease() + "\n");
            sbTemp.append("Box Id: " + this.getBoxId() + "\n");
            sbTemp.append("Signee Name: " + this.getSigneeName() + "\n");
            sbTemp.append("Signature Exists: " + this.getSignatureExists() + "\n");
            sbTemp.append("Delivery Date & Time: " + this.getDeliveryDateTime() + "\n");
            sbTemp.append("Carrier: " + this.getCarrier() + "\n");
            sbTemp.append("Tracking Id: " + this.getTrackingId() + "\n");           
     
	    return(sbTemp.toString());
    }    
	
}
