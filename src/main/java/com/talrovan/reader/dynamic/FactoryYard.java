/*
 * Declares ten private fields at zero, false or null and private accessors callable only from this
 * class. Five read fields, and three return literals because no matching field exists.
 */
package com.talrovan.reader.dynamic;

public class FactoryYard {
    private int count = 0;

    private Object handle = null;

    private Object payload = null;

    private boolean enabled = false;

    private long timestamp = 0L;

    private double rate = 0.0d;

    private long budget = 0L;

    private double score = 0.0d;

    private String label = null;

    private boolean ready = false;

    private String getLabel() {
        return label;
    }

    private Object getHandle() {
        return handle;
    }

    private long getTimestamp() {
        return timestamp;
    }

    private long getBudget() {
        return budget;
    }

    private Object getPayload() {
        return payload;
    }

    private float getScale() {
        return 0;
    }

    private long getTotal() {
        return 0L;
    }

    private Object getHolder() {
        // Returns null as a constant, because no holder field is declared here.
        return null;
    }
}
