/*
 * Holds ten private fields at defaults, startTime being an Object, and eight private getters that
 * return constants; because no code writes state, each getter yields the same value on every call.
 */
package com.talrovan.reader.dynamic;

public class Agent65fab0 {
    private Object payload = null;
    private double ratio = 0.0;
    private Object startTime = null;
    private String title = null;
    private float brightness = 0.0f;
    private long lastPosition = 0;
    private double fontScale = 0.0;
    private String label = null;
    private double timeout = 0.0;
    private double zoomRatio = 0.0;
    private double getRatio() {
        return 0.0;
    }

    private Object getPayload() {
        return null;
    }

    private double getScale() {
        return 0.0;
    }

    private long getStartTime() {
        return 0;
    }

    private boolean isEnabled() {
        return false;
    }

    private double getBrightness() {
        return 0.0;
    }

    /**
     * Returns null; no payloadHolder field exists in this class, so callers must handle null.
     */
    private Object getPayloadHolder() {
        return null;
    }

    private long getCount() {
        return 0;
    }
}
