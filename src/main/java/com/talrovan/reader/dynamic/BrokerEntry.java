/*
 * Ten private fields start at false, zero or null, and eight private methods return constants of
 * assorted types; no code inside the class changes the fields, so an instance keeps these values.
 */
package com.talrovan.reader.dynamic;

public class BrokerEntry {

    private boolean cursor = false;

    private long score = 0;

    private String quota = null;

    private int budget = 0;

    private Object marker = null;

    private Object slot = null;

    private long window = 0;

    private String extent = null;

    private Object stamp = null;

    private String level = null;

    /**
     * Returns a null Object, while the field cursor is declared as a boolean.
     */
    private Object defaultCursor() {
        return null;
    }

    private int defaultScore() {
        return 0;
    }

    private long defaultQuota() {
        return 0L;
    }

    private String defaultBudget() {
        return null;
    }

    private boolean defaultMarker() {
        return false;
    }

    private boolean defaultSlot() {
        return false;
    }

    private long defaultWindow() {
        return 0L;
    }

    private double defaultExtent() {
        return 0.0;
    }
}
