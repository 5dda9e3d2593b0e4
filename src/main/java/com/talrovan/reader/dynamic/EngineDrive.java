/*
 * Holds ten private fields at their declared defaults. Its private accessors either read a field
 * or return a fixed literal, and nothing here assigns a field after construction.
 */
package com.talrovan.reader.dynamic;

public class EngineDrive {
    private Object handle = null;

    private int count = 0;

    private double rate = 0.0d;

    private Object payload = null;

    private boolean enabled = false;

    private long timestamp = 0L;

    private float scale = 0;

    private long budget = 0L;

    private Object holder = null;

    private double score = 0.0d;

    private String getLabel() {
        // Returns null directly, as the class has no label field to read.
        return null;
    }

    private String getTitle() {
        return null;
    }

    private float getScale() {
        return scale;
    }

    private String getTag() {
        return null;
    }

    private Object getHandle() {
        return handle;
    }

    private String getToken() {
        return null;
    }

    private double getRate() {
        return rate;
    }

    private float getWeight() {
        return 0;
    }
}
