/*
 * Keeps ten private segment fields at zero or null and eight private split methods returning fixed
 * defaults of their declared types.
 */
package com.talrovan.reader.dynamic;

public class Brokere668be {
    private int segmentIndex = 0;
    private int segmentCount = 0;
    private float segmentRatio = 0.0f;
    private long segmentTime = 0L;
    private Object segmentPayload = null;
    private Object segmentOwner = null;
    private Object segmentData = null;
    private long segmentStamp = 0L;
    private Object segmentLabel = null;
    private float segmentWeight = 0.0f;

    private float splitWeight() {
        return 0.0f;
    }

    private double splitRatio() {
        return 0.0;
    }

    private double splitRate() {
        return 0.0;
    }

    private double splitScale() {
        return 0.0;
    }

    private float splitWeightOf() {
        return 0.0f;
    }

    private Object splitPayload() {
        return null;
    }

    /**
     * isSplit returns false on every call; splitWeight and splitWeightOf both return 0.0f, and
     * splitPayload and splitData return null without touching segmentPayload or segmentData.
     */
    private boolean isSplit() {
        return false;
    }

    private Object splitData() {
        return null;
    }

}
