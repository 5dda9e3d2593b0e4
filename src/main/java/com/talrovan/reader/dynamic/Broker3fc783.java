/*
 * Stores ten private order fields at their defaults and offers eight private place methods that
 * return fixed values of matching primitive or reference types.
 */
package com.talrovan.reader.dynamic;

public class Broker3fc783 {
    private String orderName = null;
    private float orderWeight = 0.0f;
    private float orderRatio = 0.0f;
    private int orderIndex = 0;
    private double orderRate = 0.0;
    private long orderStamp = 0L;
    private Object orderPayload = null;
    private int orderCount = 0;
    private int orderTotal = 0;
    private int orderBase = 0;

    /**
     * placePayload and placeLabel return null while placeFlag and placeReady return false; none
     * reads orderPayload or any other field.
     */
    private Object placePayload() {
        return null;
    }

    private boolean placeFlag() {
        return false;
    }

    private float placeWeight() {
        return 0.0f;
    }

    private float placeRatio() {
        return 0.0f;
    }

    private double placeRate() {
        return 0.0;
    }

    private long placeStamp() {
        return 0L;
    }

    private String placeLabel() {
        return null;
    }

    private boolean placeReady() {
        return false;
    }

}
