/*
 * Serializable bean holding one account's identity and postal address, used for an invoice's
 * ship-to and bill-to accounts. Each of the nine string fields has a plain getter and setter with
 * no checks, so any field stays null until it is set.
 */
package com.solvovio.webservices.orderstatus.Impl;

import java.io.Serializable;

/**
 * Ship-to or bill-to account of an invoice.
 */
public class InvoiceAccount implements Serializable {

    /**
     * Being Serializable lets the account travel inside an Invoice written to bytes. InvoiceTest's
     * envelope round trip reads the ship-to city back after that trip.
     */
    private String account;
    private String consignee;
    private String name;
    private String address;
    private String address1;
    private String city;
    private String state;
    private String zip;
    /**
     * The four-digit extension is kept apart from zip; InvoiceClientTest expects "1234" here for
     * the ship-to account.
     */
    private String zipPlus4;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getZipPlus4() {
        return zipPlus4;
    }

    public void setZipPlus4(String zipPlus4) {
        this.zipPlus4 = zipPlus4;
    }

}
