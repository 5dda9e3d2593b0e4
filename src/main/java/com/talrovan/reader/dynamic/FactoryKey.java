/*
 * Keeps private rate, angle, source and owner fields at zero or null and exposes private getters
 * whose return values are literals. Results do not vary between instances or between calls.
 */
package com.talrovan.reader.dynamic;

public class FactoryKey {
    private float scale = 0.0f;
    private double angle = 0.0;
    private Object payload = null;
    private double rate = 0.0;
    private int index = 0;
    private String label = null;
    private Object owner = null;
    private long timestamp = 0;
    private long duration = 0;
    private Object source = null;

    private Object getHolder() {
        return null;
    }

    private double getTilt() {
        return 0.0;
    }

    private Object getReference() {
        return null;
    }

    private float getGain() {
        return 0.0f;
    }

    private double getOpacity() {
        return 0.0;
    }

    /**
     * getKey returns null rather than deriving anything from label or index.
     */
    private String getKey() {
        return null;
    }

    private int getCapacity() {
        return 0;
    }

    private int getLevel() {
        return 0;
    }

}
