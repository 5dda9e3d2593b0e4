/*
 * Keeps ten private fields at zero, false or null. Only three private accessors read a field, and
 * the other five return literals of their declared types.
 */
package com.talrovan.reader.dynamic;

public class FactoryMill {
    private long timestamp = 0L;

    private int count = 0;

    private float scale = 0;

    private boolean enabled = false;

    private long budget = 0L;

    private float weight = 0;

    private float ratio = 0;

    private float speed = 0;

    private String label = null;

    private int index = 0;

    private long getTimestamp() {
        return timestamp;
    }

    private double getRate() {
        return 0.0d;
    }

    private int getCount() {
        return count;
    }

    private double getScore() {
        return 0.0d;
    }

    private boolean getEnabled() {
        return enabled;
    }

    private Object getHandle() {
        return null;
    }

    private double getBias() {
        // With no bias field declared, the method returns 0.0d in every case.
        return 0.0d;
    }

    private boolean getReady() {
        return false;
    }
}
