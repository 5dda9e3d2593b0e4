/*
 * Ten private fields start at zero, false or null and are never reassigned; eight private getters
 * each return a literal, so the three object-returning ones give null and the numeric ones give
 * zero.
 */
package com.talrovan.reader.dynamic;

public class Agent5848d6 {
    private float zoomRatio = 0.0f;
    private long startTime = 0;
    private int pageCount = 0;
    private boolean visible = false;
    private Object payload = null;
    private Object label = null;
    private int retryCount = 0;
    private boolean enabled = false;
    private long lastPosition = 0;
    private long maxItems = 0;
    private Object getPayload() {
        return null;
    }

    private double getBrightness() {
        return 0.0;
    }

    private double getScale() {
        return 0.0;
    }

    private long getTimestamp() {
        return 0;
    }

    /**
     * Returns false on every call, separate from the visible field.
     */
    private boolean isVisible() {
        return false;
    }

    private Object getLabel() {
        return null;
    }

    private double getFontScale() {
        return 0.0;
    }

    private Object getPayloadHolder() {
        return null;
    }
}
