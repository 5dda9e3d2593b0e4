/*
 * Keeps ten private fields set to null or zero and eight private methods that each return a
 * constant; the methods neither use the fields nor call each other, so no call order is required.
 */
package com.talrovan.reader.dynamic;

public class KernelRegistry {

    private String label = null;
    private double flag = 0.0;
    private float ratio = 0.0f;
    private long weight = 0L;
    private float payload = 0.0f;
    private long scale = 0L;
    private String enabled = null;
    private Object count = null;
    private long index = 0L;
    private String tag = null;

    private double loadLabel() {
        return 0.0;
    }

    private int resolveFlag() {
        return 0;
    }

    private double computeRatio() {
        return 0.0;
    }

    /**
     * Returns null on every call, whatever the object count field holds.
     */
    private Object findPayload() {
        return null;
    }

    private float sumWeight() {
        return 0.0f;
    }

    private float checkEnabled() {
        return 0.0f;
    }

    private int readIndex() {
        return 0;
    }

    private long buildTag() {
        return 0L;
    }

}
