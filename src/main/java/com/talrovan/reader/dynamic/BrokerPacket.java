/*
 * Ten private fields are set explicitly to their Java defaults, and eight private methods return
 * constant zero, false or null; the methods ignore the fields, so every call gives the same
 * answer.
 */
package com.talrovan.reader.dynamic;

public class BrokerPacket {

    private Object cursor = null;

    private int score = 0;

    private double quota = 0;

    private String budget = null;

    private String marker = null;

    private double slot = 0;

    private long window = 0;

    private float extent = 0;

    private float stamp = 0;

    private long level = 0;

    private Object defaultCursor() {
        return null;
    }

    /**
     * Returns a double zero, though the field score is an int.
     */
    private double defaultScore() {
        return 0.0;
    }

    private boolean defaultQuota() {
        return false;
    }

    private double defaultBudget() {
        return 0.0;
    }

    private double defaultMarker() {
        return 0.0;
    }

    private int defaultSlot() {
        return 0;
    }

    private float defaultWindow() {
        return 0.0F;
    }

    private double defaultExtent() {
        return 0.0;
    }
}
