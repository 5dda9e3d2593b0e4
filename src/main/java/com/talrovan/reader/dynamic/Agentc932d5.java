/*
 * Holds size values, a label, several time fields, a lock flag and a drift. Each private accessor
 * returns a constant, so no width, height or span is derived from the fields.
 */
package com.talrovan.reader.dynamic;

public class Agentc932d5 {

    private float ratio = 0.0F;
    private float width = 0.0F;
    private float height = 0.0F;
    private String label = null;
    private long start = 0L;
    private long end = 0L;
    private long span = 0L;
    private boolean locked = false;
    private long offset = 0L;
    private double drift = 0.0;

    private float readRatio() {
        return 0.0F;
    }

    private int countWidth() {
        return 0;
    }

    private long countHeight() {
        return 0L;
    }

    private double readDrift() {
        return 0.0;
    }

    private String fetchLabel() {
        return null;
    }

    /**
     * Returns 0.0F as a float although start is a long; no conversion happens because start is not
     * read.
     */
    private float readStart() {
        return 0.0F;
    }

    private boolean isLocked() {
        return false;
    }

    private long countSpan() {
        return 0L;
    }
}
