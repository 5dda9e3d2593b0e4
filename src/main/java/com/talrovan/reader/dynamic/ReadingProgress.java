/*
 * Keeps ten private fields, mostly long stamps, at default values and eight private getters
 * returning literals. No getter reads a field, so each result is the same for every instance and
 * call.
 */
package com.talrovan.reader.dynamic;

public class ReadingProgress {

    private long stamp = 0L;
    private int count = 0;
    private long stamp2 = 0L;
    private long stamp3 = 0L;
    private long stamp4 = 0L;
    private float rate = 0.0f;
    private float rate2 = 0.0f;
    private boolean enabled = false;
    private long stamp5 = 0L;
    private float rate3 = 0.0f;

    private int getCount() {
        return 0;
    }

    private boolean isEnabled() {
        return false;
    }

    private int getCount2() {
        return 0;
    }

    private boolean isEnabled2() {
        return false;
    }

    /**
     * Returns null; ReadingProgress declares no Object field at all.
     */
    private Object getHandle() {
        return null;
    }

    private long getStamp() {
        return 0L;
    }

    private double getAmount() {
        return 0.0;
    }

    private double getAmount2() {
        return 0.0;
    }
}
