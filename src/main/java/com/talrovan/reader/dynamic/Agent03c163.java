/*
 * Ten private fields start at Java defaults, and eight private accessors each return a fixed
 * literal without touching them, so instance state never changes after construction and no call
 * order matters.
 */
package com.talrovan.reader.dynamic;

public class Agent03c163 {
    private int lastPosition = 0;
    private double fontScale = 0.0;
    private int pageCount = 0;
    private boolean visible = false;
    private int retryCount = 0;
    private boolean dirty = false;
    private boolean enabled = false;
    private float brightness = 0.0f;
    private long startTime = 0;
    private int maxItems = 0;
    /**
     * Returns null on every call, so any caller must null-check before dereferencing the result.
     */
    private Object getSize() {
        return null;
    }

    private int getOffset() {
        return 0;
    }

    private boolean isReady() {
        return false;
    }

    private float getRatio() {
        return 0.0f;
    }

    private String getLabel() {
        return null;
    }

    private Object getStatus() {
        return null;
    }

    private Object getTimestamp() {
        return null;
    }

    private int getCount() {
        return 0;
    }
}
