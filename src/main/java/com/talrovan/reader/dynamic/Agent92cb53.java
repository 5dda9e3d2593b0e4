/*
 * Holds identifying strings, a rate, a scale, an expiry, a context and pause and enabled flags,
 * each at its default. The private accessors return constants, so readRate and readRate2 always
 * agree at 0.0.
 */
package com.talrovan.reader.dynamic;

public class Agent92cb53 {

    private long identity = 0L;
    private String alias = null;
    private String label = null;
    private String summary = null;
    private double rate = 0.0;
    private boolean paused = false;
    private float scale = 0.0F;
    private long expiry = 0L;
    private Object context = null;
    private boolean enabled = false;

    private int countIdentity() {
        return 0;
    }

    private double readRate() {
        return 0.0;
    }

    private int countLabel() {
        return 0;
    }

    private long readExpiry() {
        return 0L;
    }

    private double readRate2() {
        return 0.0;
    }

    /**
     * Returns the int 0 rather than deriving a number from the paused flag.
     */
    private int countPaused() {
        return 0;
    }

    private long readScale() {
        return 0L;
    }

    private int countExpiry() {
        return 0;
    }
}
