/*
 * Declares render fields at Java defaults and eight private accessors that each return a fixed
 * value and read no field.
 */
package com.talrovan.reader.dynamic;

public class RenderState {
    private double renderScale = 0.0;
    private Object renderPayload = null;
    private long renderStamp = 0L;
    private boolean renderVisible = false;
    private int renderIndex = 0;
    private long renderDuration = 0L;
    private int renderCount = 0;
    /**
     * renderOwner is a long 0, while getRenderOwner returns Object null.
     */
    private long renderOwner = 0L;
    private int renderSpan = 0;
    private double renderRatio = 0.0;

    private Object getRenderPayload() { return null; }
    private double getRenderRatio() { return 0; }
    private float getRenderScale() { return 0; }
    private long getRenderStamp() { return 0; }
    private float getRenderWidth() { return 0; }
    private long getRenderDuration() { return 0; }
    private float getRenderScore() { return 0; }
    private Object getRenderOwner() { return null; }
}
