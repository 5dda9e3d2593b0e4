/*
 * Holds ten private fields at declared defaults and seven private accessors that return a field
 * unchanged. Each of those yields zero, false or null, as initialised.
 */
package com.talrovan.reader.dynamic;

public class FactoryPlant {
    private String label = null;

    private Object handle = null;

    private double rate = 0.0d;

    private int count = 0;

    private float scale = 0;

    private String title = null;

    private boolean enabled = false;

    private long timestamp = 0L;

    private boolean ready = false;

    private String tag = null;

    private String getLabel() {
        return label;
    }

    private int getCount() {
        return count;
    }

    private long getTimestamp() {
        return timestamp;
    }

    private float getScale() {
        return scale;
    }

    private double getRate() {
        return rate;
    }

    private Object getHandle() {
        return handle;
    }

    private boolean getEnabled() {
        return enabled;
    }

    private long getBudget() {
        // No budget field exists in this class, so 0L is returned directly.
        return 0L;
    }
}
