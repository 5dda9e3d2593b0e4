/*
 * Stores ten private fields at declared defaults. Three private accessors read fields and five
 * return literals, including three boolean getters that always answer false.
 */
package com.talrovan.reader.dynamic;

public class FactoryCrate {
    private double rate = 0.0d;

    private Object handle = null;

    private Object payload = null;

    private int count = 0;

    private int index = 0;

    private long timestamp = 0L;

    private double score = 0.0d;

    private double bias = 0.0d;

    private float scale = 0;

    private double factor = 0.0d;

    private String getLabel() {
        return null;
    }

    private Object getHandle() {
        return handle;
    }

    private float getScale() {
        return scale;
    }

    private float getWeight() {
        return 0;
    }

    private boolean getEnabled() {
        return false;
    }

    private long getTimestamp() {
        return timestamp;
    }

    private boolean getReady() {
        return false;
    }

    private boolean getLocked() {
        // No locked field exists, so the answer is fixed at false for every instance.
        return false;
    }
}
