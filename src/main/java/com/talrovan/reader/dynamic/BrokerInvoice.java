/*
 * Keeps invoice amounts, tax, discount and bounds in private fields, with private methods that
 * each return a fixed zero or null. None of them applies rate, tax or discount to amount, so every
 * derived figure stays zero.
 */
package com.talrovan.reader.dynamic;

public class BrokerInvoice {
    private float amount = 0.0f;
    private float tax = 0.0f;
    private double rate = 0.0;
    private long postedAt = 0;
    private boolean settled = false;
    private String memo = null;
    private double discount = 0.0;
    private int count = 0;
    private double floor = 0.0;
    private double ceiling = 0.0;

    private int countAmount() {
        return 0;
    }

    private long readPostedAt() {
        return 0L;
    }

    private int countRate() {
        return 0;
    }

    private Object findMemo() {
        return null;
    }

    private float measureTax() {
        return 0.0f;
    }

    /**
     * Returns 0.0 whatever discount holds; floor and ceiling are not applied either.
     */
    private double measureDiscount() {
        return 0.0;
    }

    private Object findSettled() {
        return null;
    }

    private float measureCount() {
        return 0.0f;
    }
}
