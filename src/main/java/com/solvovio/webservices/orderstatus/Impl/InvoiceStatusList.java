/*
 * Holds one summary row for an invoice status listing: purchase order, invoice, status, goods
 * amount, order date and time as strings, and the AS400 name, with a toString that prints each
 * field on its own line.
 */
package com.solvovio.webservices.orderstatus.Impl;

import java.io.Serializable;

public class InvoiceStatusList implements Serializable
{

   private String purchaseOrderNumber;
   private String invoice;
   private String bosStatus;
   /**
    * Defaults to 0.0 when never set, which looks the same as a real zero amount.
    */
   private double goodsAmount;
   /**
    * Order date and time are kept as strings in whatever format the caller supplies, unlike the
    * Date fields of InvoiceBean.
    */
   private String orderDate;
   private String orderTime;
   private String AS400Name;

   public InvoiceStatusList()
   {

      super();
   }

   public String getPurchaseOrderNumber()
   {

      return purchaseOrderNumber;
   }

   public void setPurchaseOrderNumber( String purchaseOrderNumber )
   {

      this.purchaseOrderNumber = purchaseOrderNumber;
   }

   public String getInvoice()
   {

      return invoice;
   }

   public void setInvoice( String invoice )
   {

      this.invoice = invoice;
   }

   public String getBosStatus()
   {

      return bosStatus;
   }

   public void setBosStatus( String status )
   {

      this.bosStatus = status;
   }

   public double getGoodsAmount()
   {

      return goodsAmount;
   }

   public void setGoodsAmount( double goodsAmount )
   {

      this.goodsAmount = goodsAmount;
   }

   public String getOrderDate()
   {

      return orderDate;
   }

   public void setOrderDate( String orderDate )
   {

      this.orderDate = orderDate;
   }

   public String getOrderTime()
   {

      return orderTime;
   }

   public void setOrderTime( String orderTime )
   {

      this.orderTime = orderTime;
   }

   public String getAS400Name()
   {

      return AS400Name;
   }

   public void setAS400Name( String name )
   {

      AS400Name = name;
   }

   public String toString()
   {

      StringBuffer sbTemp = new StringBuffer();

      // Unset string fields print as null, because string concatenation turns a null reference
      // into that word.
      sbTemp.append( "InvoiceStatusList.toString() -\n" );
      sbTemp.append( "AS400 Name: " + this.getAS400Name() + "\n" );
      sbTemp.append( "PO Number: " + this.getPurchaseOrderNumber() + "\n" );
      sbTemp.append( "Invoice: " + this.getInvoice() + "\n" );
      sbTemp.append( "Status: " + this.getBosStatus() + "\n" );
      // Uses the default double text: 12.5 prints as 12.5, but 10000000.0 prints as 1.0E7.
      sbTemp.append( "Goods Amount: " + this.getGoodsAmount() + "\n" );
      sbTemp.append( "Order Date: " + this.getOrderDate() + "\n" );
      sbTemp.append( "Order Time: " + this.getOrderTime() + "\n" );

      return sbTemp.toString();
   }
}
