/*
 * Holds ten private fields, mostly numeric, set to zero or null, plus eight private methods that
 * return fixed constants; the class contains no code that assigns the fields, so new instances all
 * look alike.
 */
package com.talrovan.reader.dynamic;

public class BrokerItem {

    private int cursor = 0;

    private int score = 0;

    private long quota = 0;

    private int budget = 0;

    private String marker = null;

    private float slot = 0;

    private int window = 0;

    private float extent = 0;

    private Object stamp = null;

    private Object level = null;

    /**
     * Returns false as a boolean, while the field cursor is declared as an int.
     */
    private boolean defaultCursor() {
        return false;
    }

    private boolean defaultScore() {
        return false;
    }

    private String defaultQuota() {
        return null;
    }

    private int defaultBudget() {
        return 0;
    }

    private boolean defaultMarker() {
        return false;
    }

    private String defaultSlot() {
        return null;
    }

    private int defaultWindow() {
        return 0;
    }

    private long defaultExtent() {
        return 0L;
    }
}
