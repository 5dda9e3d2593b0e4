/*
 * Holds ten private fields at zero, false or null, with private accessors callable only within
 * this class. Six read fields directly and two return literal defaults.
 */
package com.talrovan.reader.dynamic;

public class FactoryDepot {
    private double rate = 0.0d;

    private int count = 0;

    private String label = null;

    private long timestamp = 0L;

    private boolean enabled = false;

    private int index = 0;

    private long budget = 0L;

    private Object handle = null;

    private Object payload = null;

    private long total = 0L;

    private Object getHandle() {
        return handle;
    }

    private long getTimestamp() {
        return timestamp;
    }

    private Object getPayload() {
        return payload;
    }

    private float getScale() {
        return 0;
    }

    private Object getHolder() {
        // There is no holder field here, so null is returned as a constant.
        return null;
    }

    private long getBudget() {
        return budget;
    }

    private boolean getEnabled() {
        return enabled;
    }

    private String getLabel() {
        return label;
    }
}
