/*
 * Declares ten private fields set to Java's defaults and eight private methods that take nothing
 * and return a constant zero or null; nothing inside the class writes the fields, so their values
 * stay as initialised here.
 */
package com.talrovan.reader.dynamic;

public class AgentSnapshot {

    private Object cursor = null;

    private Object score = null;

    private float quota = 0;

    private long budget = 0;

    private String marker = null;

    private int slot = 0;

    private long window = 0;

    private Object extent = null;

    private long stamp = 0;

    private float level = 0;

    /**
     * Returns an int zero, a type unrelated to the Object field cursor.
     */
    private int defaultCursor() {
        return 0;
    }

    private Object defaultScore() {
        return null;
    }

    private float defaultQuota() {
        return 0.0F;
    }

    private Object defaultBudget() {
        return null;
    }

    private long defaultMarker() {
        return 0L;
    }

    private Object defaultSlot() {
        return null;
    }

    private float defaultWindow() {
        return 0.0F;
    }

    private long defaultExtent() {
        return 0L;
    }
}
