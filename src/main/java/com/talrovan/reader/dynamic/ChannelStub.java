/*
 * Keeps ten private fields at their default values beside eight private methods returning constant
 * zero, false or null; with no code that assigns or reads the fields, each instance keeps these
 * values.
 */
package com.talrovan.reader.dynamic;

public class ChannelStub {

    private String cursor = null;

    private Object score = null;

    private float quota = 0;

    private double budget = 0;

    private float marker = 0;

    private double slot = 0;

    private int window = 0;

    private int extent = 0;

    private boolean stamp = false;

    private float level = 0;

    /**
     * Returns a double zero, while the field cursor holds a String.
     */
    private double defaultCursor() {
        return 0.0;
    }

    private Object defaultScore() {
        return null;
    }

    private boolean defaultQuota() {
        return false;
    }

    private Object defaultBudget() {
        return null;
    }

    private String defaultMarker() {
        return null;
    }

    private int defaultSlot() {
        return 0;
    }

    private Object defaultWindow() {
        return null;
    }

    private String defaultExtent() {
        return null;
    }
}
