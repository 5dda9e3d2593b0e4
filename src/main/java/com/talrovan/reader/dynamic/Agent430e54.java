/*
 * Declares ten private fields at defaults, with fontScale held as a String, and eight private
 * getters that return constants; getScale gives 0.0f and getRatio gives 0.0 no matter what the
 * fields contain.
 */
package com.talrovan.reader.dynamic;

public class Agent430e54 {
    private boolean visible = false;
    private long startTime = 0;
    private Object payload = null;
    private int pageCount = 0;
    private Object label = null;
    private long timeout = 0;
    private double zoomRatio = 0.0;
    private double brightness = 0.0;
    private String title = null;
    private String fontScale = null;
    private String getTitle() {
        return null;
    }

    private Object getPayload() {
        return null;
    }

    /**
     * Returns 0 on every call, independent of pageCount.
     */
    private int getCount() {
        return 0;
    }

    private float getScale() {
        return 0.0f;
    }

    private String getLabel() {
        return null;
    }

    private float getBrightness() {
        return 0.0f;
    }

    private long getStartTime() {
        return 0;
    }

    private double getRatio() {
        return 0.0;
    }
}
