/*
 * Keeps ten private fields at zero, false or null along with eight private constant-returning
 * methods; the class declares no logic that changes a field, so every instance holds identical
 * values.
 */
package com.talrovan.reader.dynamic;

public class BrokerState {

    private int cursor = 0;

    private int score = 0;

    private String quota = null;

    private double budget = 0;

    private long marker = 0;

    private int slot = 0;

    private float window = 0;

    private long extent = 0;

    private String stamp = null;

    private boolean level = false;

    /**
     * Returns a long zero, while the field cursor is declared as an int.
     */
    private long defaultCursor() {
        return 0L;
    }

    private String defaultScore() {
        return null;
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

    private String defaultSlot() {
        return null;
    }

    private float defaultWindow() {
        return 0.0F;
    }

    private boolean defaultExtent() {
        return false;
    }
}
