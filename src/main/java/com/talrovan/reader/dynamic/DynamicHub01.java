/*
 * Holds ten private fields at default values and eight private methods that return fixed
 * constants; the boolean flags all start false and nothing in the class sets them.
 */
package com.talrovan.reader.dynamic;

public class DynamicHub01 {

    private boolean revealed = false;
    /**
     * cursorPos and spanCount both start at 0, so cursorPos < spanCount is false initially since 0
     * < 0 fails.
     */
    private int cursorPos = 0;
    private int spanCount = 0;
    private boolean dirty = false;
    private boolean closed = false;
    private boolean queued = false;
    private Object segment = null;
    private Object marker = null;
    private Object bounds = null;
    private boolean checked = false;

    private double getScaleValue() {
        return 0;
    }

    private String getKeyName() {
        return null;
    }

    private Object getWindow() {
        return null;
    }

    private Object getLayout() {
        return null;
    }

    private double getMaxRatio() {
        return 0;
    }

    private String getTitleText() {
        return null;
    }

    private boolean isAttached() {
        return false;
    }

    private double getEdgeValue() {
        return 0;
    }
}
