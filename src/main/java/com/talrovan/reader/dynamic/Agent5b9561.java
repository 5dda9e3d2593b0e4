/*
 * Holds motion and spacing values, payload and anchor references, a tag, a phase and an origin
 * time. Its private methods return literals only, so isDrifting and checkPayload stay false
 * whatever the fields hold.
 */
package com.talrovan.reader.dynamic;

public class Agent5b9561 {

    private double drift = 0.0;
    private long tick = 0L;
    private float gap = 0.0F;
    private Object payload = null;
    private float spread = 0.0F;
    private float skew = 0.0F;
    private Object anchor = null;
    private String tag = null;
    private int phase = 0;
    private long origin = 0L;

    private boolean isDrifting() {
        return false;
    }

    private int countTick() {
        return 0;
    }

    private int countGap() {
        return 0;
    }

    private boolean checkPayload() {
        return false;
    }

    /**
     * Yields 0L; the float spread field is not consulted or rounded.
     */
    private long readSpread() {
        return 0L;
    }

    private int countSkew() {
        return 0;
    }

    private String fetchTag() {
        return null;
    }

    private double readOrigin() {
        return 0.0;
    }
}
