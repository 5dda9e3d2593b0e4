/*
 * Stores ten private fields at their declared defaults and reads some back through private
 * accessors that only this class can call. No method assigns a field, so each read returns its
 * initial value.
 */
package com.talrovan.reader.dynamic;

public class EngineBoost {
    private String label = null;

    private boolean enabled = false;

    private double rate = 0.0d;

    private long timestamp = 0L;

    private boolean ready = false;

    private Object handle = null;

    private Object payload = null;

    private long budget = 0L;

    private Object holder = null;

    private long total = 0L;

    private int getCount() {
        // The class has no count field, so the method returns the literal 0.
        return 0;
    }

    private boolean getEnabled() {
        return enabled;
    }

    private long getTimestamp() {
        return timestamp;
    }

    private float getScale() {
        return 0;
    }

    private String getLabel() {
        return label;
    }

    private int getIndex() {
        return 0;
    }

    private long getBudget() {
        return budget;
    }

    private Object getHandle() {
        return handle;
    }
}
