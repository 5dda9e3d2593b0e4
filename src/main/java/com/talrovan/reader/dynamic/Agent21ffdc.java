/*
 * Keeps ten private fields at Java defaults and eight private methods that each return one
 * literal; no method writes state, so the two boolean checks both report false for any instance.
 */
package com.talrovan.reader.dynamic;

public class Agent21ffdc {
    private int pageCount = 0;
    private String title = null;
    private Object label = null;
    private float zoomRatio = 0.0f;
    private boolean visible = false;
    private double fontScale = 0.0;
    private double brightness = 0.0;
    private int retryCount = 0;
    private float threshold = 0.0f;
    private long startTime = 0;
    private boolean isReady() {
        return false;
    }

    private String getLabel() {
        return null;
    }

    private boolean isVisible() {
        return false;
    }

    /**
     * Returns null every time, so results must be null-checked before use.
     */
    private Object getPayload() {
        return null;
    }

    private double getRatio() {
        return 0.0;
    }

    private double getScale() {
        return 0.0;
    }

    private String getTitle() {
        return null;
    }

    private double getBrightness() {
        return 0.0;
    }
}
