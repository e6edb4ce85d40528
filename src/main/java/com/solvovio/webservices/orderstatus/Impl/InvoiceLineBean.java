/*
 * Holds one invoice line: product code, description and unit, customer and extended prices, six
 * quantity counts, pricing and status text, a flag, a sub-line number, an estimated delivery date,
 * an optional substitution and an array of back orders. Accessors store and return values as given
 * with no checks or copies, so quantities can be negative and neither price is derived from the
 * other here. The back order array is protected so the InvoiceLine subclass can rebuild and extend
 * it.
 */
package com.solvovio.webservices.orderstatus.Impl;

import java.io.Serializable;
import java.util.Date;

public class InvoiceLineBean implements Serializable
{

   /**
    * Null until set; when filled from a collection its runtime type is BackOrder[], and its
    * elements are held by reference.
    */
   protected BackOrder[] backOrders;
   private Substitution substitution;

   private String productCode;
   private String itemDescription;
   private String unitOfMeasure;

   /**
    * Doubles, so amounts such as 0.1 are binary approximations, and sums over many lines can drift
    * slightly from exact cents.
    */
   private double customerPrice;
   private double extendedItemPrice;

   /**
    * Int counts defaulting to 0; no relation such as ordered minus cancelled equals shipped is
    * enforced here.
    */
   private int quantityOrdered;
   private int quantityCancelled;
   private int quantityShipped;
   private int backOrderQuantity;
   private int altSrcQuantity;
   private int subItemQuantity;

   private String promoContractNumber;
   private String howPriced;
   private String itemStatus;
   private String additionalInfo;

   /**
    * Read through isSystemGeneratedItem, while InvoiceBean's booleans use get accessors.
    */
   private boolean systemGeneratedItem;

   private int subLineNumber;

   /**
    * The Date is mutable and kept by reference, so changing the returned object alters this line.
    */
   private Date estimatedDeliveryDate;

   public InvoiceLineBean()
   {

      super();
   }

   public BackOrder[] getBackOrders()
   {

      return backOrders;
   }

   /**
    * Replaces the reference; InvoiceLine.setBackOrders(Collection) is an overload, chosen when the
    * argument is a Collection.
    */
   public void setBackOrders( BackOrder[] backOrders )
   {

      this.backOrders = backOrders;
   }

   public Substitution getSubstitution()
   {

      return substitution;
   }

   /**
    * Null means no substitution; the object is stored by reference.
    */
   public void setSubstitution( Substitution substitution )
   {

      this.substitution = substitution;
   }

   public String getProductCode()
   {

      return productCode;
   }

   public void setProductCode( String productCode )
   {

      this.productCode = productCode;
   }

   public String getItemDescription()
   {

      return itemDescription;
   }

   public void setItemDescription( String itemDescription )
   {

      this.itemDescription = itemDescription;
   }

   public String getUnitOfMeasure()
   {

      return unitOfMeasure;
   }

   public void setUnitOfMeasure( String unitOfMeasure )
   {

      this.unitOfMeasure = unitOfMeasure;
   }

   public double getCustomerPrice()
   {

      return customerPrice;
   }

   public void setCustomerPrice( double customerPrice )
   {

      this.customerPrice = customerPrice;
   }

   public double getExtendedItemPrice()
   {

      return extendedItemPrice;
   }

   public void setExtendedItemPrice( double extendedItemPrice )
   {

      this.extendedItemPrice = extendedItemPrice;
   }

   public int getQuantityOrdered()
   {

      return quantityOrdered;
   }

   public void setQuantityOrdered( int quantityOrdered )
   {

      this.quantityOrdered = quantityOrdered;
   }

   public int getQuantityCancelled()
   {

      return quantityCancelled;
   }

   public void setQuantityCancelled( int quantityCancelled )
   {

      this.quantityCancelled = quantityCancelled;
   }

   public int getQuantityShipped()
   {

      return quantityShipped;
   }

   public void setQuantityShipped( int quantityShipped )
   {

      this.quantityShipped = quantityShipped;
   }

   public int getBackOrderQuantity()
   {

      return backOrderQuantity;
   }

   public void setBackOrderQuantity( int backOrderQuantity )
   {

      this.backOrderQuantity = backOrderQuantity;
   }

   public int getAltSrcQuantity()
   {

      return altSrcQuantity;
   }

   public void setAltSrcQuantity( int altSrcQuantity )
   {

      this.altSrcQuantity = altSrcQuantity;
   }

   public int getSubItemQuantity()
   {

      return subItemQuantity;
   }

   public void setSubItemQuantity( int subItemQuantity )
   {

      this.subItemQuantity = subItemQuantity;
   }

   public String getPromoContractNumber()
   {

      return promoContractNumber;
   }

   public void setPromoContractNumber( String promoContractNumber )
   {

      this.promoContractNumber = promoContractNumber;
   }

   public String getHowPriced()
   {

      return howPriced;
   }

   public void setHowPriced( String howPriced )
   {

      this.howPriced = howPriced;
   }

   public String getItemStatus()
   {

      return itemStatus;
   }

   public void setItemStatus( String itemStatus )
   {

      this.itemStatus = itemStatus;
   }

   public String getAdditionalInfo()
   {

      return additionalInfo;
   }

   public void setAdditionalInfo( String additionalInfo )
   {

      this.additionalInfo = additionalInfo;
   }

   public boolean isSystemGeneratedItem()
   {

      return systemGeneratedItem;
   }

   public void setSystemGeneratedItem( boolean systemGeneratedItem )
   {

      this.systemGeneratedItem = systemGeneratedItem;
   }

   public int getSubLineNumber()
   {

      return subLineNumber;
   }

   public void setSubLineNumber( int subLineNumber )
   {

      this.subLineNumber = subLineNumber;
   }

   public Date getEstimatedDeliveryDate()
   {

      return estimatedDeliveryDate;
   }

   public void setEstimatedDeliveryDate( Date estimatedDeliveryDate )
   {

      this.estimatedDeliveryDate = estimatedDeliveryDate;
   }

}
