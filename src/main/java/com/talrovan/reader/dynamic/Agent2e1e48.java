/*
 * Holds ten private fields fixed at defaults, including an int fontScale and a float zoomRatio,
 * alongside eight private getters returning constants; nothing assigns a field, so all state stays
 * zero, false or null.
 */
package com.talrovan.reader.dynamic;

public class Agent2e1e48 {
    private int fontScale = 0;
    private long startTime = 0;
    private long lastPosition = 0;
    private long timeout = 0;
    private String title = null;
    private int pageCount = 0;
    private int maxItems = 0;
    private int retryCount = 0;
    private float zoomRatio = 0.0f;
    private String label = null;
    private Object getPayload() {
        return null;
    }

    private int getCount() {
        return 0;
    }

    private double getScale() {
        return 0.0;
    }

    private String getTitle() {
        return null;
    }

    private double getRatio() {
        return 0.0;
    }

    /**
     * Reports false for every instance because it returns a literal.
     */
    private boolean isEnabled() {
        return false;
    }

    private float getZoomRatio() {
        return 0.0f;
    }

    private boolean isVisible() {
        return false;
    }
}
