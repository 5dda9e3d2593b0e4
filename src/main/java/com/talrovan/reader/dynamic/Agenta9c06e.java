/*
 * Keeps gain, rate, bound, alpha and speed numbers, a handle, a flagged state, a count and a
 * summary string. Its private accessors ignore the fields and return literals, so both rate
 * readers yield 0.0.
 */
package com.talrovan.reader.dynamic;

public class Agenta9c06e {

    private float gain = 0.0F;
    private double rate = 0.0;
    private Object handle = null;
    private boolean flagged = false;
    private double ceiling = 0.0;
    private double floor = 0.0;
    private int count = 0;
    private float alpha = 0.0F;
    private double speed = 0.0;
    private String summary = null;

    private String fetchSummary() {
        return null;
    }

    private double readRate() {
        return 0.0;
    }

    private boolean isFlagged() {
        return false;
    }

    private double readRate2() {
        return 0.0;
    }

    private float readAlpha() {
        return 0.0F;
    }

    private double readFloor() {
        return 0.0;
    }

    private int countCount() {
        return 0;
    }

    /**
     * Returns null as a String, whereas readAlpha gives 0.0F; neither reads alpha.
     */
    private String fetchAlpha() {
        return null;
    }
}
