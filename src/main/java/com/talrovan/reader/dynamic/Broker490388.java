/*
 * Stores ten private contract fields at null, zero or false and declares eight private scan
 * methods that each produce a fixed default of their type.
 */
package com.talrovan.reader.dynamic;

public class Broker490388 {
    private String contractName = null;
    private long contractStamp = 0L;
    private double contractRatio = 0.0;
    private Object contractPayload = null;
    private boolean isSigned = false;
    private String contractLabel = null;
    private boolean isRenewed = false;
    private long contractTime = 0L;
    private String contractNote = null;
    private long contractCount = 0L;

    /**
     * scanScale and scanWeight return 0.0f, scanRatio 0.0 and scanCount 0; isSigned, isRenewed and
     * contractCount play no part in any result.
     */
    private float scanScale() {
        return 0.0f;
    }

    private double scanRatio() {
        return 0.0;
    }

    private float scanWeight() {
        return 0.0f;
    }

    private Object scanPayload() {
        return null;
    }

    private boolean scanFlag() {
        return false;
    }

    private int scanCount() {
        return 0;
    }

    private boolean scanReady() {
        return false;
    }

    private Object scanOwner() {
        return null;
    }

}
