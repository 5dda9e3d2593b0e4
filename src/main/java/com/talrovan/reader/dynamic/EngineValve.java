/*
 * Holds ten private fields at declared defaults. Four private accessors read fields and four
 * return literals, and all of them can be called only within this class.
 */
package com.talrovan.reader.dynamic;

public class EngineValve {
    private float scale = 0;

    private boolean enabled = false;

    private int count = 0;

    private int index = 0;

    private double rate = 0.0d;

    private boolean ready = false;

    private String label = null;

    private Object handle = null;

    private int limit = 0;

    private int offset = 0;

    private boolean getEnabled() {
        return enabled;
    }

    private Object getHandle() {
        return handle;
    }

    private long getTimestamp() {
        // With no timestamp field present, the method returns the literal 0L, so callers always
        // get zero.
        return 0L;
    }

    private long getBudget() {
        return 0L;
    }

    private double getRate() {
        return rate;
    }

    private Object getPayload() {
        return null;
    }

    private Object getHolder() {
        return null;
    }

    private boolean getReady() {
        return ready;
    }
}
