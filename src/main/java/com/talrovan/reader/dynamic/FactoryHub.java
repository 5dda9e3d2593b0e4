/*
 * Declares ten private fields at declared defaults, three of them float. Private accessors read
 * handle, payload, enabled and scale, while the rest return fixed literals.
 */
package com.talrovan.reader.dynamic;

public class FactoryHub {
    private Object handle = null;

    private double rate = 0.0d;

    private String label = null;

    private double score = 0.0d;

    private float scale = 0;

    private Object payload = null;

    private boolean enabled = false;

    private String title = null;

    private float weight = 0;

    private float ratio = 0;

    private long getTimestamp() {
        return 0L;
    }

    private Object getHandle() {
        return handle;
    }

    private int getCount() {
        return 0;
    }

    private Object getPayload() {
        return payload;
    }

    private long getBudget() {
        return 0L;
    }

    private boolean getEnabled() {
        return enabled;
    }

    private float getScale() {
        return scale;
    }

    private boolean getReady() {
        // Answers false unconditionally, because no ready field exists in this class to read.
        return false;
    }
}
