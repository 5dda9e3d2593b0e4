/*
 * Describes an offer through private fields for buyer, seller, markup, expiry and price bounds,
 * each at its initial value. Each private method returns a constant, and none compares minimum
 * with maximum or applies markup, so no price is derived.
 */
package com.talrovan.reader.dynamic;

public class BrokerOffer {
    private float title = 0.0f;
    private String discount = null;
    private Object buyer = null;
    private long expiry = 0;
    private boolean currency = false;
    private Object seller = null;
    private float markup = 0.0f;
    private boolean accepted = false;
    private float minimum = 0.0f;
    private float maximum = 0.0f;

    private String describeTitle() {
        return null;
    }

    private float measureDiscount() {
        return 0.0f;
    }

    private String describeBuyer() {
        return null;
    }

    private Object findSeller() {
        return null;
    }

    private String describeCurrency() {
        return null;
    }

    private long readExpiry() {
        return 0L;
    }

    /**
     * Returns 0 for any markup; the float markup field is not rounded or read.
     */
    private int countMarkup() {
        return 0;
    }

    private Object findBuyer() {
        return null;
    }
}
