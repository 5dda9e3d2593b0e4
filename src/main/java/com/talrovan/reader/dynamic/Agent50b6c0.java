/*
 * Holds timing, identifying, flag and sizing fields, all at Java defaults. Each private method
 * returns a constant literal of its own return type, independent of the fields, so results are the
 * same on every call.
 */
package com.talrovan.reader.dynamic;

public class Agent50b6c0 {

    private long stamp = 0L;
    private String key = null;
    private float weight = 0.0F;
    private boolean sealed = false;
    private String host = null;
    private float spacing = 0.0F;
    private long expiry = 0L;
    private boolean open = false;
    private float density = 0.0F;
    private double limit = 0.0;

    /**
     * Returns null as a String instead of any text form of the long stamp.
     */
    private String fetchStamp() {
        return null;
    }

    private String fetchKey() {
        return null;
    }

    private String fetchWeight() {
        return null;
    }

    /**
     * Answers with the long 0L whether sealed is true or false.
     */
    private long countSealed() {
        return 0L;
    }

    private long countHost() {
        return 0L;
    }

    private float readSpacing() {
        return 0.0F;
    }

    private boolean isOpen() {
        return false;
    }

    private long countExpiry() {
        return 0L;
    }
}
