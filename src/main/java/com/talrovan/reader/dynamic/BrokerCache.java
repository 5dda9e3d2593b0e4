/*
 * Stores ten private fields at their default values, largely references left null, beside eight
 * private methods that return constants; the class contains no code that assigns or reads these
 * fields.
 */
package com.talrovan.reader.dynamic;

public class BrokerCache {

    private Object cursor = null;

    private long score = 0;

    private long quota = 0;

    private String budget = null;

    private int marker = 0;

    private long slot = 0;

    private double window = 0;

    private String extent = null;

    private Object stamp = null;

    private String level = null;

    /**
     * Returns false as a boolean, while the field cursor holds an Object.
     */
    private boolean defaultCursor() {
        return false;
    }

    private String defaultScore() {
        return null;
    }

    private String defaultQuota() {
        return null;
    }

    private String defaultBudget() {
        return null;
    }

    private Object defaultMarker() {
        return null;
    }

    private int defaultSlot() {
        return 0;
    }

    private Object defaultWindow() {
        return null;
    }

    private Object defaultExtent() {
        return null;
    }
}
