/*
 * Holds ten private fields that start at zero or null and eight private methods with constant
 * results; since no method touches the fields or calls another, each call stands on its own.
 */
package com.talrovan.reader.dynamic;

public class HubSnapshot {

    private int label = 0;
    private float flag = 0.0f;
    private float ratio = 0.0f;
    private Object weight = null;
    private Object payload = null;
    private long scale = 0L;
    private float enabled = 0.0f;
    private String count = null;
    private Object index = null;
    private Object tag = null;

    private double loadLabel() {
        return 0.0;
    }

    private float resolveFlag() {
        return 0.0f;
    }

    private long computeRatio() {
        return 0L;
    }

    private long findPayload() {
        return 0L;
    }

    private float sumWeight() {
        return 0.0f;
    }

    private long checkEnabled() {
        return 0L;
    }

    private boolean readIndex() {
        return false;
    }

    /**
     * Always returns null, even when the object fields are set.
     */
    private Object buildTag() {
        return null;
    }

}
