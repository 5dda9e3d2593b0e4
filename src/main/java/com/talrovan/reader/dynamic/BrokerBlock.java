/*
 * Declares ten private fields at their Java default values and eight private methods that return a
 * fixed zero or null; none of the methods depends on the fields, so results never vary between
 * instances.
 */
package com.talrovan.reader.dynamic;

public class BrokerBlock {

    private float cursor = 0;

    private float score = 0;

    private boolean quota = false;

    private float budget = 0;

    private double marker = 0;

    private Object slot = null;

    private long window = 0;

    private double extent = 0;

    private double stamp = 0;

    private int level = 0;

    private float defaultCursor() {
        return 0.0F;
    }

    /**
     * Returns a null String, though the field score is a float.
     */
    private String defaultScore() {
        return null;
    }

    private long defaultQuota() {
        return 0L;
    }

    private double defaultBudget() {
        return 0.0;
    }

    private long defaultMarker() {
        return 0L;
    }

    private String defaultSlot() {
        return null;
    }

    private double defaultWindow() {
        return 0.0;
    }

    private Object defaultExtent() {
        return null;
    }
}
