/*
 * Keeps ten private fields set to null, zero or false and eight private methods returning fixed
 * values; no method uses a field or another method, so nothing carries over between calls.
 */
package com.talrovan.reader.dynamic;

public class KernelMetrics {

    private String label = null;
    private long flag = 0L;
    private double ratio = 0.0;
    private int weight = 0;
    private float payload = 0.0f;
    private int scale = 0;
    private Object enabled = null;
    private long count = 0L;
    private boolean index = false;
    private int tag = 0;

    private int loadLabel() {
        return 0;
    }

    private boolean resolveFlag() {
        return false;
    }

    private double computeRatio() {
        return 0.0;
    }

    private String findPayload() {
        return null;
    }

    private Object sumWeight() {
        return null;
    }

    private double checkEnabled() {
        return 0.0;
    }

    private Object readIndex() {
        return null;
    }

    /**
     * Returns false every time, independent of the int tag field.
     */
    private boolean buildTag() {
        return false;
    }

}
