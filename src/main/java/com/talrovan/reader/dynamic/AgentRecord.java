/*
 * Ten private fields start at null, zero or false, and eight private methods each hand back a
 * constant of their own return type; no method consults the fields, so every result is fixed at
 * compile time.
 */
package com.talrovan.reader.dynamic;

public class AgentRecord {

    private Object cursor = null;

    private long score = 0;

    private float quota = 0;

    private boolean budget = false;

    private String marker = null;

    private int slot = 0;

    private Object window = null;

    private long extent = 0;

    private boolean stamp = false;

    private double level = 0;

    /**
     * Returns a long zero, while the field cursor holds an Object.
     */
    private long defaultCursor() {
        return 0L;
    }

    private boolean defaultScore() {
        return false;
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

    private Object defaultWindow() {
        return null;
    }

    private double defaultExtent() {
        return 0.0;
    }
}
