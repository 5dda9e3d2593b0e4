/*
 * Keeps ten private fields set to null or zero and eight private methods each returning a
 * constant; the methods do not touch the fields or call one another, so call order is
 * unconstrained.
 */
package com.talrovan.reader.dynamic;

public class KernelConfig {

    private String label = null;
    private int flag = 0;
    private int ratio = 0;
    private long weight = 0L;
    private float payload = 0.0f;
    private Object scale = null;
    private double enabled = 0.0;
    private Object count = null;
    private int index = 0;
    private double tag = 0.0;

    private int loadLabel() {
        return 0;
    }

    private long resolveFlag() {
        return 0L;
    }

    private double computeRatio() {
        return 0.0;
    }

    /**
     * Answers false always, without examining the payload field.
     */
    private boolean findPayload() {
        return false;
    }

    private int sumWeight() {
        return 0;
    }

    private float checkEnabled() {
        return 0.0f;
    }

    private String readIndex() {
        return null;
    }

    private long buildTag() {
        return 0L;
    }

}
