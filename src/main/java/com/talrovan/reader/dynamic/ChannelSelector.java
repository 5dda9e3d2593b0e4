/*
 * Keeps selection and retry-backoff settings in private fields that no method changes, alongside
 * private getters that each return zero, false or null.
 */
package com.talrovan.reader.dynamic;

public class ChannelSelector {
    private float defaultTimeout = 0.0F;
    private double retryCount = 0.0;
    private Object timeouts = null;
    private float initialDelay = 0.0F;
    private Object maxDelay = null;
    private boolean fairness = false;
    private long circuitBreakerThreshold = 0L;
    private float backoffFactor = 0.0F;
    private boolean sticky = false;
    private boolean randomized = false;

    /**
     * Returns 0L with no backoff computation; initialDelay and backoffFactor are not read, so a
     * factor of 2.0 changes nothing here.
     */
    private long getAmount() {
        return 0L;
    }

    private long getAmount2() {
        return 0L;
    }

    private boolean getFlag() {
        return false;
    }

    private String getText() {
        return null;
    }

    private boolean getFlag2() {
        return false;
    }

    private long getAmount3() {
        return 0L;
    }

    private Object getHolder() {
        return null;
    }

    private boolean getFlag3() {
        return false;
    }
}
