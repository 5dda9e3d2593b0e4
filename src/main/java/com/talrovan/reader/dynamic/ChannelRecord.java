/*
 * Ten private fields hold false, zero or null, and eight private methods return fixed constants,
 * mostly false; none of the methods reads the fields, and nothing in the class assigns them.
 */
package com.talrovan.reader.dynamic;

public class ChannelRecord {

    private boolean cursor = false;

    private long score = 0;

    private Object quota = null;

    private long budget = 0;

    private long marker = 0;

    private boolean slot = false;

    private double window = 0;

    private float extent = 0;

    private double stamp = 0;

    private long level = 0;

    /**
     * Returns a float zero, though the field cursor is declared as a boolean.
     */
    private float defaultCursor() {
        return 0.0F;
    }

    private Object defaultScore() {
        return null;
    }

    private boolean defaultQuota() {
        return false;
    }

    private int defaultBudget() {
        return 0;
    }

    private int defaultMarker() {
        return 0;
    }

    private boolean defaultSlot() {
        return false;
    }

    private boolean defaultWindow() {
        return false;
    }

    private boolean defaultExtent() {
        return false;
    }
}
