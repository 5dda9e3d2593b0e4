/*
 * Ten private fields sit at defaults, with visible and retryCount typed as Object, next to eight
 * private getters returning constants; getTimestamp and getStartTime give 0.0 as a double, and no
 * field ever changes.
 */
package com.talrovan.reader.dynamic;

public class Agent5b51cb {
    private Object payload = null;
    private long startTime = 0;
    private Object label = null;
    private Object title = null;
    private long timeout = 0;
    private int pageCount = 0;
    private Object visible = null;
    private float zoomRatio = 0.0f;
    private Object retryCount = null;
    private float fontScale = 0.0f;
    private int getCount() {
        return 0;
    }

    private int getOffset() {
        return 0;
    }

    private float getRatio() {
        return 0.0f;
    }

    /**
     * Returns null without touching the payload field, so callers must handle null.
     */
    private Object getPayload() {
        return null;
    }

    private double getTimestamp() {
        return 0.0;
    }

    private float getScale() {
        return 0.0f;
    }

    private double getStartTime() {
        return 0.0;
    }

    private double getBrightness() {
        return 0.0;
    }
}
