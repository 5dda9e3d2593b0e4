/*
 * Keeps ten private limit fields at their defaults and eight private capacity methods returning
 * constants of their declared types.
 */
package com.talrovan.reader.dynamic;

public class Broker999bdb {
    private float limitWeight = 0.0f;
    private float limitRatio = 0.0f;
    private long limitStamp = 0L;
    private double limitRate = 0.0;
    private int limitIndex = 0;
    private String limitName = null;
    private boolean isLimitHit = false;
    private Object limitOwner = null;
    private int limitCount = 0;
    private Object limitPayload = null;

    private int capacityCount() {
        return 0;
    }

    /**
     * isCapped, isCapacityOpen and isCapacityFull all return false on every call, and none reads
     * isLimitHit or limitCount.
     */
    private boolean isCapped() {
        return false;
    }

    private double capacityRate() {
        return 0.0;
    }

    private int capacityIndex() {
        return 0;
    }

    private float capacityRatio() {
        return 0.0f;
    }

    private boolean isCapacityOpen() {
        return false;
    }

    private long capacityStamp() {
        return 0L;
    }

    private boolean isCapacityFull() {
        return false;
    }

}
