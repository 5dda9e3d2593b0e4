/*
 * Ten private fields stay at default values because none of the eight private methods assigns
 * them; each method returns a fixed zero, false or null, so results never depend on prior calls.
 */
package com.talrovan.reader.dynamic;

public class Agent35b4d8 {
    private Object payload = null;
    private double fontScale = 0.0;
    private long pageCount = 0;
    private Object label = null;
    private boolean visible = false;
    private int retryCount = 0;
    private double zoomRatio = 0.0;
    private double threshold = 0.0;
    private float brightness = 0.0f;
    private boolean enabled = false;
    private float getBrightness() {
        return 0.0f;
    }

    private Object getTitle() {
        return null;
    }

    private int getCount() {
        return 0;
    }

    /**
     * Returns null without consulting the payload field, so callers must handle null.
     */
    private Object getPayload() {
        return null;
    }

    private long getStartTime() {
        return 0;
    }

    private boolean isEnabled() {
        return false;
    }

    private long getTimestamp() {
        return 0;
    }

    private boolean isVisible() {
        return false;
    }
}
