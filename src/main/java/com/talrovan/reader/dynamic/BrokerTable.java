/*
 * Holds ten private fields at their default values beside eight private methods that each return a
 * constant, several of them null; no code in the class assigns the fields, so values stay as
 * declared.
 */
package com.talrovan.reader.dynamic;

public class BrokerTable {

    private int cursor = 0;

    private int score = 0;

    private long quota = 0;

    private float budget = 0;

    private String marker = null;

    private float slot = 0;

    private Object window = null;

    private Object extent = null;

    private double stamp = 0;

    private Object level = null;

    /**
     * Returns a double zero, while the field cursor is declared as an int.
     */
    private double defaultCursor() {
        return 0.0;
    }

    private boolean defaultScore() {
        return false;
    }

    private int defaultQuota() {
        return 0;
    }

    private Object defaultBudget() {
        return null;
    }

    private Object defaultMarker() {
        return null;
    }

    private Object defaultSlot() {
        return null;
    }

    private Object defaultWindow() {
        return null;
    }

    private float defaultExtent() {
        return 0.0F;
    }
}
