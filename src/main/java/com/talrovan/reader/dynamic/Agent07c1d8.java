/*
 * Declares ten private fields at their default values and eight private getters that return
 * constants; the getters ignore the same-named fields, so getTitle yields null and getFontScale
 * yields 0.0 whatever the fields hold.
 */
package com.talrovan.reader.dynamic;

public class Agent07c1d8 {
    private boolean visible = false;
    private double fontScale = 0.0;
    private float brightness = 0.0f;
    private float zoomRatio = 0.0f;
    private float threshold = 0.0f;
    private long startTime = 0;
    private int pageCount = 0;
    private int retryCount = 0;
    private String title = null;
    private String label = null;
    private Object getPayload() {
        return null;
    }

    /**
     * Gives 0 as a long, independent of startTime, which also sits at 0.
     */
    private long getTimestamp() {
        return 0;
    }

    private String getTitle() {
        return null;
    }

    private long getStartTime() {
        return 0;
    }

    private float getZoomRatio() {
        return 0.0f;
    }

    private int getCount() {
        return 0;
    }

    private Object getLabel() {
        return null;
    }

    private double getFontScale() {
        return 0.0;
    }
}
