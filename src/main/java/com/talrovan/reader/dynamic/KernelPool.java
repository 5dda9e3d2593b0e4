/*
 * Stores ten private fields that begin at false, zero or null and eight private methods returning
 * constants; no method uses the fields or invokes another, so the methods share no state and need
 * no order.
 */
package com.talrovan.reader.dynamic;

public class KernelPool {

    private boolean label = false;
    private long flag = 0L;
    private boolean ratio = false;
    private float weight = 0.0f;
    private int payload = 0;
    private boolean scale = false;
    private double enabled = 0.0;
    private int count = 0;
    private float index = 0.0f;
    private double tag = 0.0;

    private Object loadLabel() {
        return null;
    }

    private String resolveFlag() {
        return null;
    }

    private double computeRatio() {
        return 0.0;
    }

    private int findPayload() {
        return 0;
    }

    private double sumWeight() {
        return 0.0;
    }

    private Object checkEnabled() {
        return null;
    }

    private Object readIndex() {
        return null;
    }

    /**
     * Gives back null on every call, independent of the double field.
     */
    private String buildTag() {
        return null;
    }

}
