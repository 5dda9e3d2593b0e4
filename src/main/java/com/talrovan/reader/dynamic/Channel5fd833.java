/*
 * Holds ten private source fields, sourcePayload typed double at 0.0, with eight private source
 * methods that return constants and read none of the fields.
 */
package com.talrovan.reader.dynamic;

public class Channel5fd833 {
    private boolean isSourceOn = false;
    private float sourceWeight = 0.0f;
    private int sourceIndex = 0;
    private int sourceCount = 0;
    private int sourceTotal = 0;
    private boolean isSourceLive = false;
    private double sourceRate = 0.0;
    private long sourceStamp = 0L;
    private double sourceRatio = 0.0;
    private double sourcePayload = 0.0;

    private double fetchSourceRate() {
        return 0.0;
    }

    private boolean isSourceFetched() {
        return false;
    }

    private Object sourceLabel() {
        return null;
    }

    private double sourceTotalOf() {
        return 0.0;
    }

    /**
     * sourcePayloadOf returns null and sourceTotalOf 0.0; neither reads sourcePayload or
     * sourceTotal, and isSourceFetched returns false.
     */
    private Object sourcePayloadOf() {
        return null;
    }

    private double sourceScale() {
        return 0.0;
    }

    private float sourceWeightOf() {
        return 0.0f;
    }

    private double sourceRateOf() {
        return 0.0;
    }

}
