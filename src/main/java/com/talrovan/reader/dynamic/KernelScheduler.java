/*
 * Carries ten private fields beginning at false, null or zero and eight private methods with
 * constant results; no method touches the fields or another method, so calls may come in any
 * order.
 */
package com.talrovan.reader.dynamic;

public class KernelScheduler {

    private boolean label = false;
    private String flag = null;
    private String ratio = null;
    private long weight = 0L;
    private long payload = 0L;
    private long scale = 0L;
    private float enabled = 0.0f;
    private Object count = null;
    private boolean index = false;
    private int tag = 0;

    private double loadLabel() {
        return 0.0;
    }

    private int resolveFlag() {
        return 0;
    }

    private String computeRatio() {
        return null;
    }

    private float findPayload() {
        return 0.0f;
    }

    private double sumWeight() {
        return 0.0;
    }

    private float checkEnabled() {
        return 0.0f;
    }

    private String readIndex() {
        return null;
    }

    /**
     * Returns false every time, without consulting the int tag field.
     */
    private boolean buildTag() {
        return false;
    }

}
