/*
 * Declares ten private fields at Java defaults and eight private methods that return fixed
 * literals; the three boolean checks all report false and the numeric getters report zero for
 * every instance.
 */
package com.talrovan.reader.dynamic;

public class Agent7afe0c {
    private float zoomRatio = 0.0f;
    private boolean visible = false;
    private Object payload = null;
    private float ratio = 0.0f;
    private int pageCount = 0;
    private int maxItems = 0;
    private double fontScale = 0.0;
    private Object label = null;
    private String title = null;
    private boolean enabled = false;
    /**
     * Returns false; there is no ready field for it to consult.
     */
    private boolean isReady() {
        return false;
    }

    private long getTimestamp() {
        return 0;
    }

    private int getCount() {
        return 0;
    }

    private double getScale() {
        return 0.0;
    }

    private double getRatio() {
        return 0.0;
    }

    private boolean isVisible() {
        return false;
    }

    private long getStartTime() {
        return 0;
    }

    private boolean isEnabled() {
        return false;
    }
}
