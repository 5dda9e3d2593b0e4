/*
 * Ten private fields of boolean, String and numeric types start at false, null or zero, and eight
 * private methods return matching constants; the methods take no arguments and touch no field, so
 * each always returns the same value.
 */
package com.talrovan.reader.dynamic;

public class BrokerBundle {

    private boolean cursor = false;

    private String score = null;

    private String quota = null;

    private double budget = 0;

    private boolean marker = false;

    private boolean slot = false;

    private boolean window = false;

    private float extent = 0;

    private long stamp = 0;

    private double level = 0;

    /**
     * Returns a long zero, although the field cursor is a boolean.
     */
    private long defaultCursor() {
        return 0L;
    }

    private int defaultScore() {
        return 0;
    }

    private boolean defaultQuota() {
        return false;
    }

    private boolean defaultBudget() {
        return false;
    }

    private long defaultMarker() {
        return 0L;
    }

    private boolean defaultSlot() {
        return false;
    }

    private float defaultWindow() {
        return 0.0F;
    }

    private float defaultExtent() {
        return 0.0F;
    }
}
