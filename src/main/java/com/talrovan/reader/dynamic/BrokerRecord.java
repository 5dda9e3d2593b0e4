/*
 * Stores ten private fields at false, zero or null beside eight private methods that hand back
 * numeric zeros or null; no code in the class reads or writes the fields, so these defaults
 * persist.
 */
package com.talrovan.reader.dynamic;

public class BrokerRecord {

    private boolean cursor = false;

    private int score = 0;

    private float quota = 0;

    private long budget = 0;

    private String marker = null;

    private double slot = 0;

    private boolean window = false;

    private long extent = 0;

    private float stamp = 0;

    private Object level = null;

    /**
     * Returns a long zero, while the field cursor is declared as a boolean.
     */
    private long defaultCursor() {
        return 0L;
    }

    private long defaultScore() {
        return 0L;
    }

    private int defaultQuota() {
        return 0;
    }

    private int defaultBudget() {
        return 0;
    }

    private float defaultMarker() {
        return 0.0F;
    }

    private float defaultSlot() {
        return 0.0F;
    }

    private String defaultWindow() {
        return null;
    }

    private int defaultExtent() {
        return 0;
    }
}
