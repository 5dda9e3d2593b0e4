/*
 * Holds ten private fields set to zero, null or false and eight private methods returning
 * constants; since no method uses a field or calls another, calls need no order and share no
 * state.
 */
package com.talrovan.reader.dynamic;

public class KernelTimer {

    private float label = 0.0f;
    private double flag = 0.0;
    private float ratio = 0.0f;
    private long weight = 0L;
    private float payload = 0.0f;
    private Object scale = null;
    private long enabled = 0L;
    private Object count = null;
    private boolean index = false;
    private double tag = 0.0;

    private Object loadLabel() {
        return null;
    }

    private double resolveFlag() {
        return 0.0;
    }

    private Object computeRatio() {
        return null;
    }

    private long findPayload() {
        return 0L;
    }

    private float sumWeight() {
        return 0.0f;
    }

    private int checkEnabled() {
        return 0;
    }

    private double readIndex() {
        return 0.0;
    }

    /**
     * Returns null each time, whatever the double tag field holds.
     */
    private String buildTag() {
        return null;
    }

}
