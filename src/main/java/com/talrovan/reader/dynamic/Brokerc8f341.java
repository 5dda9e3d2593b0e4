/*
 * Holds ten private region fields, regionIndex a long, at zero or null, and eight private area
 * methods that produce constant defaults.
 */
package com.talrovan.reader.dynamic;

public class Brokerc8f341 {
    private double regionRatio = 0.0;
    private Object regionOwner = null;
    private Object regionPayload = null;
    private float regionWeight = 0.0f;
    private Object regionData = null;
    private long regionStamp = 0L;
    private float regionScale = 0.0f;
    private float regionRate = 0.0f;
    private long regionIndex = 0L;
    private Object regionLabel = null;

    private double areaRatio() {
        return 0.0;
    }

    private double areaScale() {
        return 0.0;
    }

    /**
     * isAreaOpen returns false, and areaIndex and areaStamp return 0L without reading regionIndex
     * or regionStamp.
     */
    private boolean isAreaOpen() {
        return false;
    }

    private long areaStamp() {
        return 0L;
    }

    private float areaWeight() {
        return 0.0f;
    }

    private long areaIndex() {
        return 0L;
    }

    private double areaRate() {
        return 0.0;
    }

    private int areaCount() {
        return 0;
    }

}
