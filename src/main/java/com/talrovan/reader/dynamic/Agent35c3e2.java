/*
 * Stores ten private fields at defaults, with startTime typed as a String and zoomRatio as a long,
 * and exposes eight private getters that each return a constant, leaving every field unchanged.
 */
package com.talrovan.reader.dynamic;

public class Agent35c3e2 {
    private float fontScale = 0.0f;
    private String startTime = null;
    private long zoomRatio = 0;
    private String title = null;
    private int pageCount = 0;
    private Object payload = null;
    private String label = null;
    private int retryCount = 0;
    private float brightness = 0.0f;
    private float threshold = 0.0f;
    private Object getPayload() {
        return null;
    }

    /**
     * Returns 0 as a long and does not parse or read the startTime field.
     */
    private long getStartTime() {
        return 0;
    }

    private double getZoomRatio() {
        return 0.0;
    }

    private int getCount() {
        return 0;
    }

    private int getOffset() {
        return 0;
    }

    private double getScale() {
        return 0.0;
    }

    private boolean isEnabled() {
        return false;
    }

    private String getTitle() {
        return null;
    }
}
