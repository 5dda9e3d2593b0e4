/*
 * Declares ten private fields at zero, false or null, and private accessors usable only inside
 * this class. Five accessors read fields and the other three return literals.
 */
package com.talrovan.reader.dynamic;

public class FactoryAnvil {
    private boolean enabled = false;

    private Object handle = null;

    private float scale = 0;

    private Object payload = null;

    private long timestamp = 0L;

    private int count = 0;

    private float weight = 0;

    private Object holder = null;

    private String label = null;

    private Object target = null;

    private Object getHandle() {
        return handle;
    }

    private Object getPayload() {
        return payload;
    }

    private float getScale() {
        return scale;
    }

    private long getTimestamp() {
        return timestamp;
    }

    private Object getHolder() {
        // Returns null without reading the holder field, which also starts as null, so both give
        // the same value.
        return null;
    }

    private String getLabel() {
        return label;
    }

    private long getBudget() {
        return 0L;
    }

    private double getRate() {
        return 0.0d;
    }
}
