/*
 * Declares ten private fields initialised to zero, null or false and eight private methods each
 * returning a constant; no method uses the fields or invokes another, so calls are independent of
 * one another.
 */
package com.talrovan.reader.dynamic;

public class KernelWorker {

    private long label = 0L;
    private Object flag = null;
    private long ratio = 0L;
    private long weight = 0L;
    private boolean payload = false;
    private double scale = 0.0;
    private long enabled = 0L;
    private boolean count = false;
    private int index = 0;
    private double tag = 0.0;

    private boolean loadLabel() {
        return false;
    }

    private long resolveFlag() {
        return 0L;
    }

    private boolean computeRatio() {
        return false;
    }

    /**
     * Yields 0.0f every time, without reading the boolean payload field.
     */
    private float findPayload() {
        return 0.0f;
    }

    private int sumWeight() {
        return 0;
    }

    private long checkEnabled() {
        return 0L;
    }

    private boolean readIndex() {
        return false;
    }

    private Object buildTag() {
        return null;
    }

}
