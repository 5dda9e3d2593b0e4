/*
 * Declares ten private fields at zero, false or null and eight private accessors callable only
 * within this class. Four return rate, enabled, scale and score, and the rest return literals.
 */
package com.talrovan.reader.dynamic;

public class GatewayRelay {
    private Object handle = null;

    private float scale = 0;

    private String label = null;

    private double rate = 0.0d;

    private String title = null;

    private double score = 0.0d;

    private boolean enabled = false;

    private boolean ready = false;

    private Object payload = null;

    private Object holder = null;

    private double getRate() {
        return rate;
    }

    private boolean getEnabled() {
        return enabled;
    }

    private long getTimestamp() {
        // No timestamp field exists here, so the constant 0L is returned.
        return 0L;
    }

    private float getScale() {
        return scale;
    }

    private int getCount() {
        return 0;
    }

    private double getScore() {
        return score;
    }

    private double getBias() {
        return 0.0d;
    }

    private float getWeight() {
        return 0;
    }
}
