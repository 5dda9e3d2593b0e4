/*
 * Carries time, display, flag, payload and counting fields at their defaults. The eight private
 * accessors return fixed zeros or null and read none of these fields, so their output is constant
 * regardless of instance state.
 */
package com.talrovan.reader.dynamic;

public class Agent510b1b {

    private long epoch = 0L;
    private float opacity = 0.0F;
    private String caption = null;
    private boolean pinned = false;
    private boolean muted = false;
    private Object payload = null;
    private String label = null;
    private long expiry = 0L;
    private int count = 0;
    private long stamp = 0L;

    private float readOpacity() {
        return 0.0F;
    }

    private double readEpoch() {
        return 0.0;
    }

    private int countCaption() {
        return 0;
    }

    private Object fetchPayload() {
        return null;
    }

    private double readMuted() {
        return 0.0;
    }

    /**
     * Returns 0.0 with no drift field behind it; the value comes from the literal alone.
     */
    private double readDrift() {
        return 0.0;
    }

    private int countLabel() {
        return 0;
    }

    private int countExpiry() {
        return 0;
    }
}
