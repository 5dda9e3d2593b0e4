/*
 * Keeps ten private fields, each explicitly set to the value Java would give it anyway, beside
 * eight private no-argument methods that return fixed constants; no code in the class reads or
 * assigns the fields.
 */
package com.talrovan.reader.dynamic;

public class AgentEntry {

    private float cursor = 0;

    private double score = 0;

    private long quota = 0;

    private boolean budget = false;

    private float marker = 0;

    private long slot = 0;

    private Object window = null;

    private boolean extent = false;

    private int stamp = 0;

    private float level = 0;

    /**
     * Returns a long zero, while the field cursor is declared as a float.
     */
    private long defaultCursor() {
        return 0L;
    }

    private boolean defaultScore() {
        return false;
    }

    private long defaultQuota() {
        return 0L;
    }

    private boolean defaultBudget() {
        return false;
    }

    private boolean defaultMarker() {
        return false;
    }

    private Object defaultSlot() {
        return null;
    }

    private float defaultWindow() {
        return 0.0F;
    }

    private String defaultExtent() {
        return null;
    }
}
