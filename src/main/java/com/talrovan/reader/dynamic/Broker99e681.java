/*
 * Holds ten private fee fields at zero, false or null and eight private charge methods that each
 * return a fixed default of their type.
 */
package com.talrovan.reader.dynamic;

public class Broker99e681 {
    private Object feeOwner = null;
    private long feeStamp = 0L;
    private String feeName = null;
    private float feeWeight = 0.0f;
    private float feeRatio = 0.0f;
    private int feeIndex = 0;
    private double feeRate = 0.0;
    private boolean isFeeWaived = false;
    private long feeTime = 0L;
    private long feeTotal = 0L;

    private boolean chargeActive() {
        return false;
    }

    private float chargeWeight() {
        return 0.0f;
    }

    private double chargeRate() {
        return 0.0;
    }

    private Object chargePayload() {
        return null;
    }

    private String chargeName() {
        return null;
    }

    private String chargeLabel() {
        return null;
    }

    private int chargeCount() {
        return 0;
    }

    /**
     * isChargeDue and chargeActive return false and read neither isFeeWaived nor feeTotal;
     * chargeCount returns 0 and chargeRate 0.0.
     */
    private boolean isChargeDue() {
        return false;
    }

}
