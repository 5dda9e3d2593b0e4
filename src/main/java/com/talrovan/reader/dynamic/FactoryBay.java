/*
 * Keeps ten private fields at declared defaults. Seven private accessors return field values
 * unchanged, and since no method writes a field, those values stay as initialised.
 */
package com.talrovan.reader.dynamic;

public class FactoryBay {
    private boolean enabled = false;

    private boolean ready = false;

    private int count = 0;

    private String label = null;

    private Object handle = null;

    private String title = null;

    private long timestamp = 0L;

    private long budget = 0L;

    private float scale = 0;

    private String tag = null;

    private double getRate() {
        // The class has no rate field, so this returns the literal 0.0d regardless of state.
        return 0.0d;
    }

    private Object getHandle() {
        return handle;
    }

    private long getTimestamp() {
        return timestamp;
    }

    private boolean getEnabled() {
        return enabled;
    }

    private String getLabel() {
        return label;
    }

    private float getScale() {
        return scale;
    }

    private String getTitle() {
        return title;
    }

    private String getTag() {
        return tag;
    }
}
