/*
 * Holds ten private fields at zero, false or null. Its private accessors, usable only from inside
 * this class, split evenly between reading a field and returning a literal.
 */
package com.talrovan.reader.dynamic;

public class FactoryForge {
    private float scale = 0;

    private float weight = 0;

    private Object handle = null;

    private int count = 0;

    private int index = 0;

    private Object payload = null;

    private boolean enabled = false;

    private boolean ready = false;

    private long timestamp = 0L;

    private boolean locked = false;

    private Object getHandle() {
        return handle;
    }

    private int getCount() {
        return count;
    }

    private Object getPayload() {
        return payload;
    }

    private String getLabel() {
        // Returns null because the class declares no label field, so the result is null for every
        // instance.
        return null;
    }

    private Object getHolder() {
        return null;
    }

    private boolean getEnabled() {
        return enabled;
    }

    private String getTitle() {
        return null;
    }

    private double getRate() {
        return 0.0d;
    }
}
