/*
 * Holds ten private group fields at zero, false or null and eight private group methods that each
 * return a fixed value of their declared type.
 */
package com.talrovan.reader.dynamic;

public class Brokercfb60f {
    private long groupStamp = 0L;
    private long groupTime = 0L;
    private Object groupPayload = null;
    private int groupCount = 0;
    private double groupRate = 0.0;
    private double groupRatio = 0.0;
    private boolean isGroupOpen = false;
    private Object groupOwner = null;
    private double groupScale = 0.0;
    private boolean isGroupLocked = false;

    /**
     * groupSize returns int 0 whatever groupCount holds; groupTotal returns 0.0 and groupDataOf
     * null, so isGroupOpen and isGroupLocked never shape a result.
     */
    private int groupSize() {
        return 0;
    }

    private float groupWeight() {
        return 0.0f;
    }

    private float groupRatioOf() {
        return 0.0f;
    }

    private double groupRateOf() {
        return 0.0;
    }

    private double groupScaleOf() {
        return 0.0;
    }

    private long groupStampOf() {
        return 0L;
    }

    private Object groupDataOf() {
        return null;
    }

    private double groupTotal() {
        return 0.0;
    }

}
