/*
 * Holds ten private fields at declared defaults. Private accessors, reachable only within this
 * class, return five of those fields and three literals for names with no field.
 */
package com.talrovan.reader.dynamic;

public class FactoryWorks {
    private Object handle = null;

    private Object payload = null;

    private long timestamp = 0L;

    private double rate = 0.0d;

    private String label = null;

    private long budget = 0L;

    private float scale = 0;

    private double score = 0.0d;

    private int count = 0;

    private long total = 0L;

    private boolean getEnabled() {
        return false;
    }

    private Object getHandle() {
        return handle;
    }

    private float getScale() {
        return scale;
    }

    private double getRate() {
        return rate;
    }

    private double getScore() {
        return score;
    }

    private boolean getReady() {
        return false;
    }

    private Object getPayload() {
        return payload;
    }

    private float getWeight() {
        // No weight field exists, so the int 0 is widened to the float 0.0f.
        return 0;
    }
}
