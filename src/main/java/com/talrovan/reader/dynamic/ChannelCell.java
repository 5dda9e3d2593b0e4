/*
 * Ten private fields, mostly longs, start at zero or null, and eight private methods return
 * constant defaults; the class contains no code that changes the fields, so an instance keeps its
 * initial values.
 */
package com.talrovan.reader.dynamic;

public class ChannelCell {

    private long cursor = 0;

    private Object score = null;

    private float quota = 0;

    private long budget = 0;

    private double marker = 0;

    private int slot = 0;

    private long window = 0;

    private long extent = 0;

    private long stamp = 0;

    private float level = 0;

    /**
     * Returns an int zero, while the field cursor is declared as a long.
     */
    private int defaultCursor() {
        return 0;
    }

    private long defaultScore() {
        return 0L;
    }

    private boolean defaultQuota() {
        return false;
    }

    private double defaultBudget() {
        return 0.0;
    }

    private double defaultMarker() {
        return 0.0;
    }

    private double defaultSlot() {
        return 0.0;
    }

    private Object defaultWindow() {
        return null;
    }

    private String defaultExtent() {
        return null;
    }
}
