/*
 * Adds collection-based and append-one ways to fill the back order array kept by InvoiceLineBean.
 */
package com.solvovio.webservices.orderstatus.Impl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class InvoiceLine extends InvoiceLineBean implements Serializable
{

   public void setBackOrders( Collection c )
   {

      if( c != null )
      {
         Object[] newBO = c.toArray();

         // Every element must be a BackOrder or arraycopy throws ArrayStoreException; a null
         // collection clears the array.
         backOrders = new BackOrder[ newBO.length ];
         System.arraycopy( newBO, 0, backOrders, 0, newBO.length );
      }
      else
      {
         backOrders = null;
      }
   }

   public List getBackordersAsFixedList()
   {

      if( backOrders != null )
      {
         return Arrays.asList( backOrders );
      }
      else
      {
         return null;
      }
   }

   public void addBackOrder( BackOrder backOrder )
   {

      if( backOrders == null )
         backOrders = new BackOrder[ 0 ];

      // Each append copies the whole array, so n appends starting from null copy 0+1+...+(n-1)
      // elements.
      BackOrder[] newBO = new BackOrder[ backOrders.length + 1 ];
      System.arraycopy( backOrders, 0, newBO, 0, backOrders.length );
      newBO[ newBO.length - 1 ] = backOrder;

      backOrders = newBO;
   }

}
