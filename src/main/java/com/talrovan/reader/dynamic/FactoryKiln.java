/*
 * Stores ten private fields at zero, false or null and returns six of them through private
 * accessors. Each accessor gives the value as declared, since nothing assigns these fields.
 */
package com.talrovan.reader.dynamic;

public class FactoryKiln {
    private String label = null;

    private float scale = 0;

    private long timestamp = 0L;

    private double rate = 0.0d;

    private boolean enabled = false;

    private double score = 0.0d;

    private Object handle = null;

    private Object payload = null;

    private int count = 0;

    private boolean ready = false;

    private boolean getEnabled() {
        return enabled;
    }

    private Object getHandle() {
        return handle;
    }

    private double getRate() {
        return rate;
    }

    private float getScale() {
        return scale;
    }

    private boolean getReady() {
        return ready;
    }

    private long getTimestamp() {
        return timestamp;
    }

    private long getBudget() {
        return 0L;
    }

    private Object getPayload() {
        // Returns the literal null without touching the payload field, which itself starts as
        // null.
        return null;
    }
}
