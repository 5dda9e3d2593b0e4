/*
 * Declares ten private fields starting at false, zero or null and eight private methods with
 * constant results; since no method touches a field or calls another, call order is free.
 */
package com.talrovan.reader.dynamic;

public class KernelMonitor {

    private boolean label = false;
    private boolean flag = false;
    private double ratio = 0.0;
    private Object weight = null;
    private int payload = 0;
    private float scale = 0.0f;
    private int enabled = 0;
    private int count = 0;
    private Object index = null;
    private float tag = 0.0f;

    private int loadLabel() {
        return 0;
    }

    private int resolveFlag() {
        return 0;
    }

    /**
     * Yields 0.0f on every call, without reading the double field.
     */
    private float computeRatio() {
        return 0.0f;
    }

    private long findPayload() {
        return 0L;
    }

    private float sumWeight() {
        return 0.0f;
    }

    private double checkEnabled() {
        return 0.0;
    }

    private int readIndex() {
        return 0;
    }

    private long buildTag() {
        return 0L;
    }

}
