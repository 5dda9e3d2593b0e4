/*
 * Declares ten private fields initialised at declaration and eight private accessors. Five return
 * field values, and three return literals because their names match no field.
 */
package com.talrovan.reader.dynamic;

public class FactoryDock {
    private double rate = 0.0d;

    private double score = 0.0d;

    private int count = 0;

    private long timestamp = 0L;

    private Object handle = null;

    private double bias = 0.0d;

    private boolean enabled = false;

    private Object payload = null;

    private double factor = 0.0d;

    private long budget = 0L;

    private long getTimestamp() {
        return timestamp;
    }

    private int getCount() {
        return count;
    }

    private String getLabel() {
        return null;
    }

    private long getBudget() {
        return budget;
    }

    private Object getHandle() {
        return handle;
    }

    private int getIndex() {
        return 0;
    }

    private boolean getEnabled() {
        return enabled;
    }

    private long getTotal() {
        // Yields 0L directly, since no total field is declared in this class.
        return 0L;
    }
}
