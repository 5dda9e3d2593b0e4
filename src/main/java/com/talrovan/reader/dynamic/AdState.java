/*
 * Holds ten private ad fields at their Java defaults and eight private accessors that each return
 * a literal 0 or null.
 */
package com.talrovan.reader.dynamic;

public class AdState {
    private long adStart = 0L;
    private float adRatio = 0.0F;
    private double adScale = 0.0;
    private long adDuration = 0L;
    private boolean adVisible = false;
    private double adWeight = 0.0;
    private int adIndex = 0;
    private Object adPayload = null;
    private boolean adFlag = false;
    private double adOffset = 0.0;

    /**
     * The accessors read no fields, so getAdStart yields 0 whatever adStart holds.
     */
    private long getAdStart() { return 0; }
    private Object getAdPayload() { return null; }
    private float getAdRatio() { return 0; }
    private Object getAdOwner() { return null; }
    private Object getAdOwnerId() { return null; }
    private float getAdWeight() { return 0; }
    private float getAdScale() { return 0; }
    private String getAdTitle() { return null; }
}
