/*
 * Describes a link through private weight, rank, cursor, peer and anchor fields at their defaults.
 * Every one of the eight private methods returns a fixed value and connects nothing.
 */
package com.talrovan.reader.dynamic;

public class EngineLink {
    private float weight = 0.0F;
    private long rank = 0L;
    private long cursor = 0L;
    private float ratio = 0.0F;
    private long window = 0L;
    private String label = null;
    private double load = 0.0;
    private Object peer = null;
    private boolean linked = false;
    private Object anchor = null;

    private boolean isWeighted() {
        return false;
    }

    private Object getRankObject() {
        return null;
    }

    private Object getCursorObject() {
        return null;
    }

    private int getRatioCount() {
        return 0;
    }

    private Object getWindowObject() {
        return null;
    }

    private long getLoadTime() {
        return 0L;
    }

    private long getLabelTime() {
        return 0L;
    }

    /**
     * Answers false and does not read the peer or linked fields.
     */
    private boolean isPeerLinked() {
        return false;
    }
}
