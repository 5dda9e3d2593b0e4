/*
 * Holds private counters, a limit and text fields at zero or null, with private getters that each
 * return a fixed literal. The getters share nothing, so calls can happen in any order.
 */
package com.talrovan.reader.dynamic;

public class FactorySlope {
    private boolean enabled = false;
    private String label = null;
    private long timestamp = 0;
    private int index = 0;
    private int count = 0;
    private double angle = 0.0;
    private String tag = null;
    private float scale = 0.0f;
    private float ratio = 0.0f;
    private int limit = 0;

    private long getElapsed() {
        return 0;
    }

    private String getDescription() {
        return null;
    }

    private boolean isVisible() {
        return false;
    }

    private float getAlpha() {
        return 0.0f;
    }

    private Object getHolder() {
        return null;
    }

    private String getCaption() {
        return null;
    }

    /**
     * getSlope yields 0.0f; scale and ratio are not combined.
     */
    private float getSlope() {
        return 0.0f;
    }

    private String getKey() {
        return null;
    }

}
