/*
 * Declares ten private fields at Java defaults and eight private getters returning fixed literals;
 * getScale and getBrightness give 0.0f, getRatio, getZoomRatio and getFontScale give 0.0, and no
 * field changes.
 */
package com.talrovan.reader.dynamic;

public class Agentb544c6 {
    private float fontScale = 0.0f;
    private float brightness = 0.0f;
    private String label = null;
    private int pageCount = 0;
    private long startTime = 0;
    private String title = null;
    private long maxItems = 0;
    private long timeout = 0;
    private boolean enabled = false;
    private double ratio = 0.0;
    private long getStartTime() {
        return 0;
    }

    /**
     * Returns false; this class has no visible field to consult.
     */
    private boolean isVisible() {
        return false;
    }

    private double getRatio() {
        return 0.0;
    }

    private String getTitle() {
        return null;
    }

    private double getZoomRatio() {
        return 0.0;
    }

    private float getScale() {
        return 0.0f;
    }

    private double getFontScale() {
        return 0.0;
    }

    private float getBrightness() {
        return 0.0f;
    }
}
