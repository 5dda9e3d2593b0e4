/*
 * Ten private fields begin at default values and none is reassigned; eight private getters each
 * return a literal, with getRatio giving 0.0f and getZoomRatio giving 0.0.
 */
package com.talrovan.reader.dynamic;

public class Agent65e6b9 {
    private long lastPosition = 0;
    private Object payload = null;
    private long startTime = 0;
    private double ratio = 0.0;
    private boolean visible = false;
    private long timeout = 0;
    private float brightness = 0.0f;
    private Object label = null;
    private double zoomRatio = 0.0;
    private int pageCount = 0;
    private float getRatio() {
        return 0.0f;
    }

    /**
     * Returns 0 rather than the lastPosition field, which is also 0.
     */
    private long getLastPosition() {
        return 0;
    }

    private double getZoomRatio() {
        return 0.0;
    }

    private int getCount() {
        return 0;
    }

    private float getBrightness() {
        return 0.0f;
    }

    private boolean isVisible() {
        return false;
    }

    private Object getPayload() {
        return null;
    }

    private Object getLabel() {
        return null;
    }
}
