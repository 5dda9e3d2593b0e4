/*
 * Declares ten private fields at zero, false or null and eight private accessors returning
 * constants; getTimeout and getRatio give 0.0, getTitle and getPayload give null, and nothing ever
 * updates state.
 */
package com.talrovan.reader.dynamic;

public class Agent635836 {
    private double timeout = 0.0;
    private double ratio = 0.0;
    private Object payload = null;
    private int pageCount = 0;
    private String title = null;
    private float fontScale = 0.0f;
    private float zoomRatio = 0.0f;
    private boolean enabled = false;
    private double lastPosition = 0.0;
    private float brightness = 0.0f;
    private double getTimeout() {
        return 0.0;
    }

    private double getRatio() {
        return 0.0;
    }

    /**
     * Returns 0 as a long, independent of the int pageCount field.
     */
    private long getCount() {
        return 0;
    }

    private Object getPayload() {
        return null;
    }

    private long getStartTime() {
        return 0;
    }

    private long getTimestamp() {
        return 0;
    }

    private String getTitle() {
        return null;
    }

    private int getOffset() {
        return 0;
    }
}
