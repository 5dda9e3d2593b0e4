/*
 * Keeps ten private fields at declared defaults. Five private accessors return fields unchanged,
 * while getScale, getHolder and getWeight return literals because no matching field exists.
 */
package com.talrovan.reader.dynamic;

public class GatewayPort {
    private double rate = 0.0d;

    private Object handle = null;

    private long timestamp = 0L;

    private double score = 0.0d;

    private Object payload = null;

    private long budget = 0L;

    private long total = 0L;

    private String label = null;

    private double bias = 0.0d;

    private boolean enabled = false;

    private double getRate() {
        return rate;
    }

    private float getScale() {
        // The int literal 0 is widened to float, so the result is 0.0f.
        return 0;
    }

    private Object getHandle() {
        return handle;
    }

    private String getLabel() {
        return label;
    }

    private Object getPayload() {
        return payload;
    }

    private Object getHolder() {
        return null;
    }

    private boolean getEnabled() {
        return enabled;
    }

    private float getWeight() {
        return 0;
    }
}
