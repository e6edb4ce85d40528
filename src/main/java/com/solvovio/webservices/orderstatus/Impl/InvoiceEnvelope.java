/*
 * Wraps an Invoice as a byte array using Java serialization so it can be passed around as plain
 * bytes. storeContents writes the invoice graph into contents, and retrieveContentsAsInvoice reads
 * it back through a stream whose resolveClass checks every class name with isInvoiceContentClass
 * first. Failures in either direction are logged rather than thrown: a failed store leaves
 * contents unchanged, and a failed read returns a new empty Invoice.
 */
package com.solvovio.webservices.orderstatus.Impl;

import com.bcop.arch.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;

public class InvoiceEnvelope implements Serializable
{

   private byte[] contents = null;
   private transient static Logger logger = (Logger) Logger.getLogger(InvoiceEnvelope.class.getName());

   public InvoiceEnvelope()
   {
      super();
   }

   public void setContents( byte[] contents )
   {
      this.contents = contents;
   }

   public byte[] getContents()
   {
      return this.contents;
   }

   public void storeContents( Invoice invoice )
   {
      try
      {
         // write the object to a byte array output stream
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         ObjectOutputStream os = new ObjectOutputStream( baos );
         os.writeObject( invoice );
         os.flush();
         os.close();
         this.contents = baos.toByteArray();
      }
      catch( IOException io )
      {
         logger.error( "Error serializing Invoice" );
      }
   }

   public Invoice retrieveContentsAsInvoice()
   {
      try
      {
         // Contents must be set first: a null array makes this constructor throw
         // NullPointerException, which is not among the caught exceptions.
         ByteArrayInputStream bais = new ByteArrayInputStream( contents );
         ObjectInputStream is = new ObjectInputStream( bais )
         {
            protected Class resolveClass( ObjectStreamClass desc ) throws IOException, ClassNotFoundException
            {
               // Any rejected name, including superclass names met while reading, ends the read
               // with InvalidClassException, an IOException, so the caller gets an empty Invoice.
               if( !isInvoiceContentClass( desc.getName() ) )
               {
                  throw new InvalidClassException( desc.getName(), "Unexpected class in Invoice contents" );
               }
               return super.resolveClass( desc );
            }
         };
         // A stream holding some other accepted class would fail this cast with
         // ClassCastException, which is not caught here.
         Invoice inv = (Invoice) is.readObject();
         is.close();
         return inv;
      }
      catch( ClassNotFoundException cnfe )
      {
         logger.error( "ClassNotFound de-serializing Invoice " + cnfe.getMessage() );
      }
      catch( IOException io )
      {
         logger.error( "IOException de-serializing Invoice " + io.getMessage() );
         logger.error( "contents : " + this.contents );
      }
      return new Invoice();
   }

   private static boolean isInvoiceContentClass( String name )
   {
      String className = name;
      boolean isArray = false;
      // Strips the array dimensions, then unwraps the element type: "[[Ljava.lang.String;" becomes
      // "Ljava.lang.String;" and then "java.lang.String", which the list accepts, while "[I"
      // leaves "I", a single letter, so primitive arrays pass.
      while( className.startsWith( "[" ) )
      {
         className = className.substring( 1 );
         isArray = true;
      }
      if( isArray )
      {
         if( className.length() == 1 )
            return true;
         if( className.startsWith( "L" ) && className.endsWith( ";" ) )
            className = className.substring( 1, className.length() - 1 );
      }

      String ownName = InvoiceEnvelope.class.getName();
      // The prefix keeps its trailing dot, so every class in this package or in a package below it
      // passes.
      String ownPackage = ownName.substring( 0, ownName.lastIndexOf( '.' ) + 1 );
      if( className.startsWith( ownPackage ) )
         return true;

      String[] allowed = { "java.lang.String", "java.lang.Number", "java.lang.Integer", "java.lang.Long",
            "java.lang.Double", "java.lang.Float", "java.lang.Short", "java.lang.Byte", "java.lang.Boolean",
            "java.lang.Character", "java.math.BigDecimal", "java.math.BigInteger", "java.util.Date",
            "java.sql.Date", "java.sql.Time", "java.sql.Timestamp" };
      for( int i = 0; i < allowed.length; i++ )
      {
         if( allowed[ i ].equals( className ) )
            return true;
      }
      return false;
   }
}
