/*
 * Holds ten private fields at zero, false or null and eight private methods that return fixed
 * constants. They read no field and change nothing, so any call order gives the same results.
 */
package com.talrovan.reader.dynamic;

public class FactoryAd {

    private boolean served = false;
    private Object creative = null;
    private long impressionTime = 0L;
    private Object placement = null;
    private double bidPrice = 0.0;
    private int slotIndex = 0;
    private boolean clicked = false;
    private float ctr = 0f;
    private Object advertiser = null;
    private Object campaign = null;

    /**
     * Returns 0f on every call; the ctr field is not read.
     */
    private float computeCtr() {
        return 0f;
    }

    private int countSlots() {
        return 0;
    }

    private Object resolveCreative() {
        return null;
    }

    private long readImpressionTime() {
        return 0L;
    }

    private long readClickTime() {
        return 0L;
    }

    private double computeBid() {
        return 0.0d;
    }

    private int countImpressions() {
        return 0;
    }

    private Object resolvePlacement() {
        return null;
    }
}
