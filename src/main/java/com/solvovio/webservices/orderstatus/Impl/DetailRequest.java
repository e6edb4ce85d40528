/*
 * Carries the keys for one invoice detail lookup: the AS400 name and invoice number, plus an
 * optional cost center and release number. The overloaded constructors fill these left to right
 * and leave the later ones null, and toString prints all four on separate lines.
 */
package com.solvovio.webservices.orderstatus.Impl;

import java.io.Serializable;

public class DetailRequest implements Serializable
{

   private String AS400Name;
   private String invoiceNumber;
   private String costCenter;
   private String releaseNumber;

   public DetailRequest()
   {

      super();
   }

   public DetailRequest( String AS400Name, String invoiceNumber )
   {

      super();
      this.AS400Name = AS400Name;
      this.invoiceNumber = invoiceNumber;
   }

   public DetailRequest( String AS400Name, String invoiceNumber, String costCenter )
   {

      super();
      this.AS400Name = AS400Name;
      this.invoiceNumber = invoiceNumber;
      this.costCenter = costCenter;
   }

   public DetailRequest( String AS400Name, String invoiceNumber, String costCenter, String releaseNumber )
   {

      super();
      this.AS400Name = AS400Name;
      this.invoiceNumber = invoiceNumber;
      this.costCenter = costCenter;
      this.releaseNumber = releaseNumber;
   }

   public String getAS400Name()
   {

      return AS400Name;
   }

   public void setAS400Name( String AS400Name )
   {

      this.AS400Name = AS400Name;
   }

   public String getInvoiceNumber()
   {

      return invoiceNumber;
   }

   public void setInvoiceNumber( String invoiceNumber )
   {

      this.invoiceNumber = invoiceNumber;
   }

   /**
    * Turns a null cost center into a single space and stores it, so the first read changes the
    * field and later reads never see null; new DetailRequest("X", "123") followed by
    * getCostCenter() returns " ".
    */
   public String getCostCenter()
   {

      if( costCenter == null )
         costCenter = " ";

      return costCenter;
   }

   public void setCostCenter( String costCenter )
   {

      this.costCenter = costCenter;
   }

   public String getReleaseNumber()
   {

      // Same null-to-space rule as the cost center, applied to the release number and written back
      // to the field.
      if( releaseNumber == null )
         releaseNumber = " ";

      return releaseNumber;
   }

   public void setReleaseNumber( String releaseNumber )
   {

      this.releaseNumber = releaseNumber;
   }

   public String toString()
   {

      // Reads through the getters, so printing a request also stores a space in any null cost
      // center or release field.
      StringBuffer sbTemp = new StringBuffer();

      sbTemp.append( "AS400 Name: " + this.getAS400Name() + "\n" );
      sbTemp.append( "Invoice Requested = " + this.getInvoiceNumber() + "\n" );
      sbTemp.append( "Cost Center Requested = " + this.getCostCenter() + "\n" );
      sbTemp.append( "Release Number Requested = " + this.getReleaseNumber() + "\n" );

      return sbTemp.toString();
   }
}
