/*
 * Stores ten private fields beginning at zero or null and eight private methods returning values
 * that never change; the methods touch neither the fields nor each other, so order does not
 * matter.
 */
package com.talrovan.reader.dynamic;

public class KernelHandle {

    private long label = 0L;
    private int flag = 0;
    private long ratio = 0L;
    private int weight = 0;
    private int payload = 0;
    private String scale = null;
    private double enabled = 0.0;
    private float count = 0.0f;
    private long index = 0L;
    private double tag = 0.0;

    private boolean loadLabel() {
        return false;
    }

    private Object resolveFlag() {
        return null;
    }

    private Object computeRatio() {
        return null;
    }

    private String findPayload() {
        return null;
    }

    private int sumWeight() {
        return 0;
    }

    /**
     * Gives null on every call, without consulting the double field.
     */
    private String checkEnabled() {
        return null;
    }

    private double readIndex() {
        return 0.0;
    }

    private long buildTag() {
        return 0L;
    }

}
