/*
 * Holds ten private position fields at zero, false or null and eight private size methods,
 * including isSized and isNetted, that return fixed values.
 */
package com.talrovan.reader.dynamic;

public class Broker600d0f {
    private long positionStamp = 0L;
    private double positionRatio = 0.0;
    private boolean isLong = false;
    private int positionIndex = 0;
    private Object positionPayload = null;
    private double positionRate = 0.0;
    private boolean isHedged = false;
    private long positionTotal = 0L;
    private String positionName = null;
    private float positionWeight = 0.0f;

    private long sizeStamp() {
        return 0L;
    }

    private double sizeRatio() {
        return 0.0;
    }

    private long sizeTotal() {
        return 0L;
    }

    /**
     * isSized returns false independent of isLong, isHedged or positionTotal, since its body reads
     * no field.
     */
    private boolean isSized() {
        return false;
    }

    private boolean isNetted() {
        return false;
    }

    private float sizeWeight() {
        return 0.0f;
    }

    private float sizeRate() {
        return 0.0f;
    }

    private int sizeCount() {
        return 0;
    }

}
