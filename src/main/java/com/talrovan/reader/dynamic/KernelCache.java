/*
 * Stores ten private fields starting at zero, false or null, and eight private methods whose
 * results never vary; no method uses a field or another method, so the class keeps no state
 * between calls.
 */
package com.talrovan.reader.dynamic;

public class KernelCache {

    private long label = 0L;
    private boolean flag = false;
    private int ratio = 0;
    private double weight = 0.0;
    private int payload = 0;
    private boolean scale = false;
    private String enabled = null;
    private double count = 0.0;
    private boolean index = false;
    private float tag = 0.0f;

    private Object loadLabel() {
        return null;
    }

    private float resolveFlag() {
        return 0.0f;
    }

    private float computeRatio() {
        return 0.0f;
    }

    private float findPayload() {
        return 0.0f;
    }

    private Object sumWeight() {
        return null;
    }

    private float checkEnabled() {
        return 0.0f;
    }

    private Object readIndex() {
        return null;
    }

    /**
     * Returns null on each call, regardless of the string field.
     */
    private String buildTag() {
        return null;
    }

}
