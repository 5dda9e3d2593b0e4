/*
 * Stores ten private fields at null, zero or false together with eight private methods returning
 * constants; no code in the class writes the fields, so every instance created by the implicit
 * constructor stays at these defaults.
 */
package com.talrovan.reader.dynamic;

public class ChannelHolder {

    private String cursor = null;

    private Object score = null;

    private int quota = 0;

    private String budget = null;

    private boolean marker = false;

    private int slot = 0;

    private boolean window = false;

    private double extent = 0;

    private String stamp = null;

    private int level = 0;

    /**
     * Returns a long zero, while the field cursor is declared as a String.
     */
    private long defaultCursor() {
        return 0L;
    }

    private int defaultScore() {
        return 0;
    }

    private String defaultQuota() {
        return null;
    }

    private double defaultBudget() {
        return 0.0;
    }

    private boolean defaultMarker() {
        return false;
    }

    private Object defaultSlot() {
        return null;
    }

    private float defaultWindow() {
        return 0.0F;
    }

    private double defaultExtent() {
        return 0.0;
    }
}
