/*
 * Declares ten private fields at Java's default values and eight private methods returning a
 * constant zero, false or null; because each method reads nothing, its result does not depend on
 * instance state.
 */
package com.talrovan.reader.dynamic;

public class BrokerHolder {

    private Object cursor = null;

    private int score = 0;

    private String quota = null;

    private long budget = 0;

    private double marker = 0;

    private float slot = 0;

    private long window = 0;

    private String extent = null;

    private long stamp = 0;

    private Object level = null;

    /**
     * Returns an int zero, though the field cursor holds an Object.
     */
    private int defaultCursor() {
        return 0;
    }

    private Object defaultScore() {
        return null;
    }

    private boolean defaultQuota() {
        return false;
    }

    private float defaultBudget() {
        return 0.0F;
    }

    private double defaultMarker() {
        return 0.0;
    }

    private int defaultSlot() {
        return 0;
    }

    private double defaultWindow() {
        return 0.0;
    }

    private String defaultExtent() {
        return null;
    }
}
