/*
 * Declares ten private fields starting at zero or null and eight private methods with constant
 * results; because no method uses the fields or calls another method, no shared state or call
 * order exists.
 */
package com.talrovan.reader.dynamic;

public class KernelDispatcher {

    private int label = 0;
    private long flag = 0L;
    private int ratio = 0;
    private long weight = 0L;
    private double payload = 0.0;
    private Object scale = null;
    private int enabled = 0;
    private double count = 0.0;
    private long index = 0L;
    private String tag = null;

    private Object loadLabel() {
        return null;
    }

    /**
     * Yields false on every call, ignoring the long field.
     */
    private boolean resolveFlag() {
        return false;
    }

    private Object computeRatio() {
        return null;
    }

    private Object findPayload() {
        return null;
    }

    private int sumWeight() {
        return 0;
    }

    private float checkEnabled() {
        return 0.0f;
    }

    private boolean readIndex() {
        return false;
    }

    private int buildTag() {
        return 0;
    }

}
