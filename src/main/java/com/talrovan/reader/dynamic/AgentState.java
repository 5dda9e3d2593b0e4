/*
 * Ten private fields hold their default values, and eight private methods return fixed zeros;
 * because the methods read no state, each call yields the same result whatever the fields contain.
 */
package com.talrovan.reader.dynamic;

public class AgentState {

    private long cursor = 0;

    private int score = 0;

    private Object quota = null;

    private long budget = 0;

    private Object marker = null;

    private boolean slot = false;

    private double window = 0;

    private Object extent = null;

    private float stamp = 0;

    private float level = 0;

    /**
     * Returns a float zero, while the field cursor is declared as a long.
     */
    private float defaultCursor() {
        return 0.0F;
    }

    private int defaultScore() {
        return 0;
    }

    private double defaultQuota() {
        return 0.0;
    }

    private int defaultBudget() {
        return 0;
    }

    private double defaultMarker() {
        return 0.0;
    }

    private double defaultSlot() {
        return 0.0;
    }

    private double defaultWindow() {
        return 0.0;
    }

    private float defaultExtent() {
        return 0.0F;
    }
}
