/*
 * Holds ten private invoice fields, three booleans among them, at their default values; eight
 * private fetch methods return constants without reading those fields.
 */
package com.talrovan.reader.dynamic;

public class Broker450e29 {
    private Object invoiceOwner = null;
    private Object invoicePayload = null;
    private boolean isSettled = false;
    private String invoiceName = null;
    private int invoiceIndex = 0;
    private boolean isIssued = false;
    private long invoiceStamp = 0L;
    private double invoiceRatio = 0.0;
    private double invoiceRate = 0.0;
    private boolean isPaidInvoice = false;

    /**
     * fetchInvoiceOwner returns null whatever invoiceOwner holds, and fetchInvoiceCount,
     * fetchInvoiceTotal, fetchInvoiceIndex and fetchInvoiceScale all return int 0.
     */
    private Object fetchInvoiceOwner() {
        return null;
    }

    private int fetchInvoiceCount() {
        return 0;
    }

    private int fetchInvoiceTotal() {
        return 0;
    }

    private int fetchInvoiceIndex() {
        return 0;
    }

    private long fetchInvoiceStamp() {
        return 0L;
    }

    private double fetchInvoiceRate() {
        return 0.0;
    }

    private float fetchInvoiceWeight() {
        return 0.0f;
    }

    private int fetchInvoiceScale() {
        return 0;
    }

}
