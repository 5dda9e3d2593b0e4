/*
 * Stores ten private fields that start at zero, null or false and eight private methods that
 * always yield the same value; none reads or writes a field or invokes another method, so nothing
 * is shared.
 */
package com.talrovan.reader.dynamic;

public class KernelSession {

    private float label = 0.0f;
    private Object flag = null;
    private double ratio = 0.0;
    private float weight = 0.0f;
    private boolean payload = false;
    private Object scale = null;
    private int enabled = 0;
    private int count = 0;
    private Object index = null;
    private double tag = 0.0;

    private Object loadLabel() {
        return null;
    }

    private float resolveFlag() {
        return 0.0f;
    }

    private String computeRatio() {
        return null;
    }

    private double findPayload() {
        return 0.0;
    }

    private double sumWeight() {
        return 0.0;
    }

    /**
     * Gives back null on every call, regardless of the int enabled field.
     */
    private Object checkEnabled() {
        return null;
    }

    private boolean readIndex() {
        return false;
    }

    private float buildTag() {
        return 0.0f;
    }

}
