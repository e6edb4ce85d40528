/*
 * Holds one cost center's slice of an invoice: its name, release and description, the invoice
 * lines charged to it, five subtotal amounts and five routing strings. Every field is public and
 * also has a plain getter and setter, so callers may use either path, and neither one validates or
 * copies anything. Invoice keeps an array of these and grows it in addCostCenter. InvoiceEnvelope
 * can carry the whole graph as serialized bytes because this class sits in the package its class
 * check accepts.
 */
package com.solvovio.webservices.orderstatus.Impl;

import java.io.Serializable;

public class CostCenterBean implements Serializable
{

   /**
    * Lines charged to this cost center, null until set; the array is held by reference, so changes
    * a caller makes to it after setItems show here too.
    */
   public InvoiceLineBean[] items;

   public String costCenterName;
   public String release;
   public String costCenterDesc;

   /**
    * The five subtotals default to 0.0 and are stored as given; nothing here sums the items into
    * them or checks that they agree with the lines.
    */
   public double orderSubTotal;
   public double freightSubTotal;
   public double serviceSubTotal;
   public double taxSubTotal;
   public double discountSubTotal;

   /**
    * Routing values 1 to 5 are independent strings with no order or fill rule enforced here; any
    * that are never set stay null.
    */
   public String costCtrRouting1;
   public String costCtrRouting2;
   public String costCtrRouting3;
   public String costCtrRouting4;
   public String costCtrRouting5;

   public CostCenterBean()
   {

      super();
   }

   public InvoiceLineBean[] getItems()
   {

      return items;
   }

   public void setItems( InvoiceLineBean[] items )
   {

      this.items = items;
   }

   public String getCostCenterName()
   {

      return costCenterName;
   }

   public void setCostCenterName( String costCenterName )
   {

      this.costCenterName = costCenterName;
   }

   public String getRelease()
   {

      return release;
   }

   public void setRelease( String release )
   {

      this.release = release;
   }

   public String getCostCenterDesc()
   {

      return costCenterDesc;
   }

   public void setCostCenterDesc( String costCenterDesc )
   {

      this.costCenterDesc = costCenterDesc;
   }

   public double getOrderSubTotal()
   {

      return orderSubTotal;
   }

   public void setOrderSubTotal( double orderSubTotal )
   {

      this.orderSubTotal = orderSubTotal;
   }

   public double getFreightSubTotal()
   {

      return freightSubTotal;
   }

   public void setFreightSubTotal( double freightSubTotal )
   {

      this.freightSubTotal = freightSubTotal;
   }

   public double getServiceSubTotal()
   {

      return serviceSubTotal;
   }

   public void setServiceSubTotal( double serviceSubTotal )
   {

      this.serviceSubTotal = serviceSubTotal;
   }

   public double getTaxSubTotal()
   {

      return taxSubTotal;
   }

   public void setTaxSubTotal( double taxSubTotal )
   {

      this.taxSubTotal = taxSubTotal;
   }

   public double getDiscountSubTotal()
   {

      return discountSubTotal;
   }

   public void setDiscountSubTotal( double discountSubTotal )
   {

      this.discountSubTotal = discountSubTotal;
   }

   public String getCostCtrRouting1()
   {

      return costCtrRouting1;
   }

   public void setCostCtrRouting1( String costCtrRouting1 )
   {

      this.costCtrRouting1 = costCtrRouting1;
   }

   public String getCostCtrRouting2()
   {

      return costCtrRouting2;
   }

   public void setCostCtrRouting2( String costCtrRouting2 )
   {

      this.costCtrRouting2 = costCtrRouting2;
   }

   public String getCostCtrRouting3()
   {

      return costCtrRouting3;
   }

   public void setCostCtrRouting3( String costCtrRouting3 )
   {

      this.costCtrRouting3 = costCtrRouting3;
   }

   public String getCostCtrRouting4()
   {

      return costCtrRouting4;
   }

   public void setCostCtrRouting4( String costCtrRouting4 )
   {

      this.costCtrRouting4 = costCtrRouting4;
   }

   public String getCostCtrRouting5()
   {

      return costCtrRouting5;
   }

   public void setCostCtrRouting5( String costCtrRouting5 )
   {

      this.costCtrRouting5 = costCtrRouting5;
   }

}
