/*
 * Carries a list of invoice numbers plus one AS400Name string as a serializable request bean, and
 * toString builds a multi-line debug dump of both.
 */
package com.solvovio.webservices.orderstatus.Impl;

import java.io.Serializable;

public class InvoiceStatusListRequest implements Serializable {

    private String[] invoiceNumbers;

    private String AS400Name;

    public String[] getInvoiceNumbers() {
        return invoiceNumbers;
    }

    public void setInvoiceNumbers(String[] invoiceNumbers) {
        this.invoiceNumbers = invoiceNumbers;
    }

    public String getAS400Name() {
        return AS400Name;
    }

    public void setAS400Name(String AS400Name) {
        this.AS400Name = AS400Name;
    }

    public String toString()
    {
            StringBuffer sbTemp = new StringBuffer();
            sbTemp.append("InvoiceStatusListRequest.toString() -\n");
            sbTemp.append("AS400 Name: " + this.getAS400Name() + "\n");

            try {
                // A null invoiceNumbers makes the length read throw, and the catch turns that into
                // the trailing message. A zero-length array adds no lines and no message. For
                // {"A1","B2"} the loop prints InvoiceNumber[0]: A1 and then InvoiceNumber[1]: B2.
                for (int i = 0; i < this.invoiceNumbers.length; i++) {
                    sbTemp.append("InvoiceNumber[" + i + "]: " + this.invoiceNumbers[i] + "\n");
                }
            }
            catch (java.lang.Exception e) {
                   sbTemp.append("invoiceNumber array is empty");
             }

        return(sbTemp.toString());
    }

    //End toString


}
