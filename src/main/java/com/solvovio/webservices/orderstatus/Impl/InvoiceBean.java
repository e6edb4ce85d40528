/*
 * Holds the header data of one invoice: its numbers, ship-to and bill-to accounts, shipping and
 * terms codes, dates, sales and status codes, goods amount and purchase order, plus arrays of
 * lines and cost centers. Every accessor stores or returns the value as given, with no validation,
 * defaulting or copying. The two arrays are protected so the Invoice subclass can replace them
 * when building from collections or appending one element at a time. Every field type is a
 * primitive, String, java.util.Date or a class from this package, which matches what
 * InvoiceEnvelope accepts when it reads an invoice back.
 */
package com.solvovio.webservices.orderstatus.Impl;

import java.io.Serializable;
import java.util.Date;

public class InvoiceBean implements Serializable
{

   /**
    * May hold an InvoiceLine array when filled by Invoice.setItems; storing a plain
    * InvoiceLineBean element into that array then fails with ArrayStoreException.
    */
   protected InvoiceLineBean[] items;
   protected CostCenterBean[] costCenters;

   private InvoiceAccount shipToAccount;
   private InvoiceAccount billToAccount;

   private String invoiceNumber;
   private String as400Name;
   private String originalInvoiceNumber;

   /**
    * Booleans default to false; their getters use the get prefix rather than is, unlike
    * InvoiceLineBean.isSystemGeneratedItem.
    */
   private boolean backorderInvoice;

   private String shipWH;
   private String shipVia;
   private String shipHdlCode;
   private String arTermsCode;

   /**
    * Dates are mutable and kept by reference, so a caller that changes a returned Date changes
    * this invoice too.
    */
   private Date orderDate;
   private Date shipDate;

   private String salesType;
   private String laydownCode;
   private String pickPrimary;

   private boolean podExists;

   /**
    * These and the neighboring code and status strings are stored verbatim, so any padding or case
    * from the source is kept.
    */
   private String slmn1;
   private String salesMgr;

   private String bosStatus;
   private String raceStatus;
   private String statusMisc;

   private String orderMethod;

   private Date futureDeliveryDate;
   /**
    * A double defaulting to 0.0; nothing here links it to line prices or cost center subtotals.
    */
   private double goodsAmount;
   private String purchaseOrderNumber;

   public InvoiceBean()
   {

      super();
   }

   public InvoiceLineBean[] getItems()
   {

      return items;
   }

   /**
    * Replaces the array reference outright; Invoice overloads this name with a Collection version,
    * which is the one chosen for a Collection argument.
    */
   public void setItems( InvoiceLineBean[] items )
   {

      this.items = items;
   }

   /**
    * Same reference semantics as setItems; Invoice.setCostCenters(Collection) and addCostCenter
    * also write this field.
    */
   public void setCostCenters( CostCenterBean[] costCenters )
   {

      this.costCenters = costCenters;
   }

   public CostCenterBean[] getCostCenters()
   {

      return costCenters;
   }

   public InvoiceAccount getShipToAccount()
   {

      return shipToAccount;
   }

   public void setShipToAccount( InvoiceAccount shipToAccount )
   {

      this.shipToAccount = shipToAccount;
   }

   public InvoiceAccount getBillToAccount()
   {

      return billToAccount;
   }

   public void setBillToAccount( InvoiceAccount billToAccount )
   {

      this.billToAccount = billToAccount;
   }

   public String getInvoiceNumber()
   {

      return invoiceNumber;
   }

   public void setInvoiceNumber( String invoiceNumber )
   {

      this.invoiceNumber = invoiceNumber;
   }

   public String getAS400Name()
   {

      return as400Name;
   }

   public void setAS400Name( String as400Name )
   {

      this.as400Name = as400Name;
   }

   public String getOriginalInvoiceNumber()
   {

      return originalInvoiceNumber;
   }

   public void setOriginalInvoiceNumber( String originalInvoiceNumber )
   {

      this.originalInvoiceNumber = originalInvoiceNumber;
   }

   public boolean getBackorderInvoice()
   {

      return backorderInvoice;
   }

   public void setBackorderInvoice( boolean backorderInvoice )
   {

      this.backorderInvoice = backorderInvoice;
   }

   public String getShipWH()
   {

      return shipWH;
   }

   public void setShipWH( String shipWH )
   {

      this.shipWH = shipWH;
   }

   public String getShipVia()
   {

      return shipVia;
   }

   public void setShipVia( String shipVia )
   {

      this.shipVia = shipVia;
   }

   public String getShipHdlCode()
   {

      return shipHdlCode;
   }

   public void setShipHdlCode( String shipHdlCode )
   {

      this.shipHdlCode = shipHdlCode;
   }

   public String getArTermsCode()
   {

      return arTermsCode;
   }

   public void setArTermsCode( String arTermsCode )
   {

      this.arTermsCode = arTermsCode;
   }

   public Date getOrderDate()
   {

      return orderDate;
   }

   public void setOrderDate( Date orderDate )
   {

      this.orderDate = orderDate;
   }

   public Date getShipDate()
   {

      return shipDate;
   }

   public void setShipDate( Date shipDate )
   {

      this.shipDate = shipDate;
   }

   public String getSalesType()
   {

      return salesType;
   }

   public void setSalesType( String salesType )
   {

      this.salesType = salesType;
   }

   public String getLaydownCode()
   {

      return laydownCode;
   }

   public void setLaydownCode( String laydownCode )
   {

      this.laydownCode = laydownCode;
   }

   public String getPickPrimary()
   {

      return pickPrimary;
   }

   public void setPickPrimary( String pickPrimary )
   {

      this.pickPrimary = pickPrimary;
   }

   public boolean getPodExists()
   {

      return podExists;
   }

   public void setPodExists( boolean podExists )
   {

      this.podExists = podExists;
   }

   public String getSlmn1()
   {

      return slmn1;
   }

   public void setSlmn1( String slmn1 )
   {

      this.slmn1 = slmn1;
   }

   public String getSalesMgr()
   {

      return salesMgr;
   }

   public void setSalesMgr( String salesMgr )
   {

      this.salesMgr = salesMgr;
   }

   public String getBosStatus()
   {

      return bosStatus;
   }

   public void setBosStatus( String bosStatus )
   {

      this.bosStatus = bosStatus;
   }

   public String getRaceStatus()
   {

      return raceStatus;
   }

   public void setRaceStatus( String raceStatus )
   {

      this.raceStatus = raceStatus;
   }

   public String getStatusMisc()
   {

      return statusMisc;
   }

   public void setStatusMisc( String statusMisc )
   {

      this.statusMisc = statusMisc;
   }

   public String getOrderMethod()
   {

      return orderMethod;
   }

   public void setOrderMethod( String orderMethod )
   {

      this.orderMethod = orderMethod;
   }

   public Date getFutureDeliveryDate()
   {

      return futureDeliveryDate;
   }

   public void setFutureDeliveryDate( Date futureDeliveryDate )
   {

      this.futureDeliveryDate = futureDeliveryDate;
   }

   public double getGoodsAmount()
   {

      return goodsAmount;
   }

   public void setGoodsAmount( double goodsAmount )
   {

      this.goodsAmount = goodsAmount;
   }

   public String getPurchaseOrderNumber()
   {

      return purchaseOrderNumber;
   }

   /**
    * Independent of the purchase order number in InvoiceStatusList; setting one does not update
    * the other.
    */
   public void setPurchaseOrderNumber( String purchaseOrderNumber )
   {

      this.purchaseOrderNumber = purchaseOrderNumber;
   }

}
