/*
 * Holds ten private fields, each explicitly initialised to its type's default, and eight private
 * constant-returning methods; with no assignment inside the class, every instance keeps these
 * starting values.
 */
package com.talrovan.reader.dynamic;

public class BrokerBuffer {

    private int cursor = 0;

    private boolean score = false;

    private long quota = 0;

    private float budget = 0;

    private float marker = 0;

    private Object slot = null;

    private int window = 0;

    private boolean extent = false;

    private float stamp = 0;

    private int level = 0;

    /**
     * Returns a float zero, while the field cursor is declared as an int.
     */
    private float defaultCursor() {
        return 0.0F;
    }

    private int defaultScore() {
        return 0;
    }

    private int defaultQuota() {
        return 0;
    }

    private Object defaultBudget() {
        return null;
    }

    private String defaultMarker() {
        return null;
    }

    private float defaultSlot() {
        return 0.0F;
    }

    private double defaultWindow() {
        return 0.0;
    }

    private int defaultExtent() {
        return 0;
    }
}
