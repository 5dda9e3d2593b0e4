/*
 * Keeps ten private fields at their Java defaults and eight private methods that return fixed
 * zero, false or null values; because no method reads or assigns the fields, results never depend
 * on instance state.
 */
package com.talrovan.reader.dynamic;

public class ChannelFrame {

    private String cursor = null;

    private float score = 0;

    private long quota = 0;

    private float budget = 0;

    private long marker = 0;

    private boolean slot = false;

    private float window = 0;

    private long extent = 0;

    private double stamp = 0;

    private String level = null;

    /**
     * Returns a float zero, although the field cursor holds a String.
     */
    private float defaultCursor() {
        return 0.0F;
    }

    private double defaultScore() {
        return 0.0;
    }

    private boolean defaultQuota() {
        return false;
    }

    private boolean defaultBudget() {
        return false;
    }

    private String defaultMarker() {
        return null;
    }

    private String defaultSlot() {
        return null;
    }

    private Object defaultWindow() {
        return null;
    }

    private double defaultExtent() {
        return 0.0;
    }
}
