/*
 * Keeps ten private fields at zero or null together with eight private methods returning fixed
 * defaults; since the methods take no input and read no state, their results are the same on every
 * call.
 */
package com.talrovan.reader.dynamic;

public class BrokerCell {

    private Object cursor = null;

    private String score = null;

    private long quota = 0;

    private Object budget = null;

    private long marker = 0;

    private long slot = 0;

    private int window = 0;

    private int extent = 0;

    private String stamp = null;

    private int level = 0;

    /**
     * Returns an int zero, while the field cursor is an Object reference.
     */
    private int defaultCursor() {
        return 0;
    }

    private long defaultScore() {
        return 0L;
    }

    private Object defaultQuota() {
        return null;
    }

    private long defaultBudget() {
        return 0L;
    }

    private float defaultMarker() {
        return 0.0F;
    }

    private int defaultSlot() {
        return 0;
    }

    private boolean defaultWindow() {
        return false;
    }

    private long defaultExtent() {
        return 0L;
    }
}
