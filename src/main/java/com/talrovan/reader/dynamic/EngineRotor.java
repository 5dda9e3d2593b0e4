/*
 * Declares ten private fields initialised to zero, false or null, with private accessors readable
 * only from inside this class. The accessors that read a field return its initial value, since no
 * method changes it.
 */
package com.talrovan.reader.dynamic;

public class EngineRotor {
    private long timestamp = 0L;

    private float scale = 0;

    private Object handle = null;

    private double rate = 0.0d;

    private String label = null;

    private String title = null;

    private double score = 0.0d;

    private float weight = 0;

    private boolean enabled = false;

    private int count = 0;

    private boolean getEnabled() {
        return enabled;
    }

    private String getLabel() {
        return label;
    }

    private boolean getReady() {
        // No ready field exists, so the literal false is returned.
        return false;
    }

    private int getCount() {
        return count;
    }

    private Object getHandle() {
        return handle;
    }

    private Object getPayload() {
        return null;
    }

    private long getTimestamp() {
        return timestamp;
    }

    private long getBudget() {
        return 0L;
    }
}
