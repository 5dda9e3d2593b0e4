/*
 * Keeps ten private fields starting at null, zero or false and eight private methods with fixed
 * results; the methods neither read nor change the fields and never call one another, so order is
 * irrelevant.
 */
package com.talrovan.reader.dynamic;

public class KernelTracker {

    private Object label = null;
    private double flag = 0.0;
    private float ratio = 0.0f;
    private long weight = 0L;
    private boolean payload = false;
    private boolean scale = false;
    private boolean enabled = false;
    private Object count = null;
    private long index = 0L;
    private double tag = 0.0;

    private boolean loadLabel() {
        return false;
    }

    private boolean resolveFlag() {
        return false;
    }

    private long computeRatio() {
        return 0L;
    }

    private boolean findPayload() {
        return false;
    }

    private int sumWeight() {
        return 0;
    }

    /**
     * Answers null on every call, independent of the boolean enabled field.
     */
    private Object checkEnabled() {
        return null;
    }

    private int readIndex() {
        return 0;
    }

    private Object buildTag() {
        return null;
    }

}
