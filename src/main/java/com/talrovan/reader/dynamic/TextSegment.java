/*
 * Stores ten private fields at their type defaults and eight private getters, each returning a
 * fixed literal. The getters are independent of the fields, so each call yields the same value
 * whatever the state.
 */
package com.talrovan.reader.dynamic;

public class TextSegment {

    private float rate = 0.0f;
    private Object handle = null;
    private boolean enabled = false;
    private long stamp = 0L;
    private long stamp2 = 0L;
    private float rate2 = 0.0f;
    private long stamp3 = 0L;
    private double amount = 0.0;
    private boolean enabled2 = false;
    private Object handle2 = null;

    private long getStamp() {
        return 0L;
    }

    private Object getHandle() {
        return null;
    }

    private double getAmount() {
        return 0.0;
    }

    /**
     * Returns null; TextSegment declares no String field for this to expose.
     */
    private String getTitle() {
        return null;
    }

    private Object getHandle2() {
        return null;
    }

    private int getCount() {
        return 0;
    }

    private long getStamp2() {
        return 0L;
    }

    private boolean isEnabled() {
        return false;
    }
}
