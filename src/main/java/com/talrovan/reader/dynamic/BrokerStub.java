/*
 * Ten private fields of mixed types start at zero or null, and eight private methods return fixed
 * null or zero values; none of them reads a field, so each method's result is independent of the
 * instance.
 */
package com.talrovan.reader.dynamic;

public class BrokerStub {

    private double cursor = 0;

    private Object score = null;

    private String quota = null;

    private long budget = 0;

    private int marker = 0;

    private int slot = 0;

    private int window = 0;

    private Object extent = null;

    private double stamp = 0;

    private long level = 0;

    /**
     * Returns a null String, although the field cursor is a double.
     */
    private String defaultCursor() {
        return null;
    }

    private Object defaultScore() {
        return null;
    }

    private String defaultQuota() {
        return null;
    }

    private String defaultBudget() {
        return null;
    }

    private float defaultMarker() {
        return 0.0F;
    }

    private String defaultSlot() {
        return null;
    }

    private float defaultWindow() {
        return 0.0F;
    }

    private int defaultExtent() {
        return 0;
    }
}
