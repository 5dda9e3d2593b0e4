/*
 * Keeps ten private holding fields at their default values and eight private value methods that
 * return a constant each, leaving every field unread.
 */
package com.talrovan.reader.dynamic;

public class Broker61696d {
    private long holdingStamp = 0L;
    private boolean isHeld = false;
    private float holdingWeight = 0.0f;
    private float holdingRatio = 0.0f;
    private boolean isPledged = false;
    private long holdingTime = 0L;
    private float holdingRate = 0.0f;
    private long holdingTotal = 0L;
    private int holdingIndex = 0;
    private Object holdingPayload = null;

    /**
     * valueStamp, valueTotal and valueTime all return 0L, so holdingStamp, holdingTotal and
     * holdingTime do not feed these results.
     */
    private long valueStamp() {
        return 0L;
    }

    private double valueRatio() {
        return 0.0;
    }

    private long valueTotal() {
        return 0L;
    }

    private Object valuePayload() {
        return null;
    }

    private double valueRate() {
        return 0.0;
    }

    private String valueName() {
        return null;
    }

    private float valueWeight() {
        return 0.0f;
    }

    private long valueTime() {
        return 0L;
    }

}
