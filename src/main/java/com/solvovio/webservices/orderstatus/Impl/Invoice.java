/*
 * Adds collection-based and append-one ways to fill the line and cost center arrays kept by
 * InvoiceBean; InvoiceEnvelope serializes and restores objects of this class.
 */
package com.solvovio.webservices.orderstatus.Impl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class Invoice extends InvoiceBean implements Serializable
{

   /**
    * Copies the collection into a new InvoiceLine array, so every element must be an InvoiceLine
    * or arraycopy throws ArrayStoreException; a null collection clears the lines.
    */
   public void setItems( Collection c )
   {

      if( c != null )
      {
         Object[] newItems = c.toArray();

         items = new InvoiceLine[ newItems.length ];
         System.arraycopy( newItems, 0, items, 0, newItems.length );
      }
      else
      {
         items = null;
      }
   }

   /**
    * Returns a fixed-size view backed by the array: set writes through, while add and remove
    * throw; returns null when there are no lines.
    */
   public List getItemsAsFixedList()
   {

      if( items != null )
      {
         return Arrays.asList( items );
      }
      else
      {
         return null;
      }
   }

   public void addItem( InvoiceLine item )
   {

      // Starting from an empty array makes the first add yield length 1; each call copies all
      // existing entries into an array one longer.
      if( items == null )
         items = new InvoiceLineBean[ 0 ];

      InvoiceLineBean[] newItems = new InvoiceLineBean[ items.length + 1 ];
      System.arraycopy( items, 0, newItems, 0, items.length );
      newItems[ newItems.length - 1 ] = item;

      items = newItems;
   }

   public void setCostCenters( Collection c )
   {

      if( c != null )
      {
         Object[] newCC = c.toArray();

         costCenters = new CostCenter[ newCC.length ];
         System.arraycopy( newCC, 0, costCenters, 0, newCC.length );
      }
      else
      {
         costCenters = null;
      }
   }

   public List getCostCentersAsFixedList()
   {

      if( costCenters != null )
      {
         return Arrays.asList( costCenters );
      }
      else
      {
         return null;
      }
   }

   public void addCostCenter( CostCenter costCenter )
   {

      if( costCenters == null )
         costCenters = new CostCenterBean[ 0 ];

      CostCenterBean[] newCC = new CostCenterBean[ costCenters.length + 1 ];
      System.arraycopy( costCenters, 0, newCC, 0, costCenters.length );
      newCC[ newCC.length - 1 ] = costCenter;

      costCenters = newCC;
   }
}
