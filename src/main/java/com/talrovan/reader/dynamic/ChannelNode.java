/*
 * Declares ten private fields at their type defaults and eight private methods that each return a
 * constant; the methods take no arguments and touch no field, so repeated calls always produce the
 * same value.
 */
package com.talrovan.reader.dynamic;

public class ChannelNode {

    private float cursor = 0;

    private boolean score = false;

    private String quota = null;

    private int budget = 0;

    private Object marker = null;

    private int slot = 0;

    private float window = 0;

    private boolean extent = false;

    private String stamp = null;

    private long level = 0;

    /**
     * Returns a null Object, while the field cursor is a float.
     */
    private Object defaultCursor() {
        return null;
    }

    private double defaultScore() {
        return 0.0d;
    }

    private boolean defaultQuota() {
        return false;
    }

    private boolean defaultBudget() {
        return false;
    }

    private int defaultMarker() {
        return 0;
    }

    private String defaultSlot() {
        return null;
    }

    private Object defaultWindow() {
        return null;
    }

    private float defaultExtent() {
        return 0.0F;
    }
}
