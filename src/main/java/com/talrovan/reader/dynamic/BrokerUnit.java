/*
 * Declares ten private fields set to false, zero or null and eight private methods returning fixed
 * constants; with no input and no state read, every method gives the same value on each call.
 */
package com.talrovan.reader.dynamic;

public class BrokerUnit {

    private long cursor = 0;

    private boolean score = false;

    private String quota = null;

    private double budget = 0;

    private Object marker = null;

    private float slot = 0;

    private boolean window = false;

    private int extent = 0;

    private double stamp = 0;

    private double level = 0;

    /**
     * Returns false as a boolean, though the field cursor is a long.
     */
    private boolean defaultCursor() {
        return false;
    }

    private double defaultScore() {
        return 0.0;
    }

    private long defaultQuota() {
        return 0L;
    }

    private boolean defaultBudget() {
        return false;
    }

    private long defaultMarker() {
        return 0L;
    }

    private double defaultSlot() {
        return 0.0;
    }

    private long defaultWindow() {
        return 0L;
    }

    private float defaultExtent() {
        return 0.0F;
    }
}
