/*
 * Carries ten private fields initialised to zero or null and eight private methods that each
 * return a constant; the methods share no state with the fields or one another, so nothing depends
 * on call order.
 */
package com.talrovan.reader.dynamic;

public class HubCursor {

    private int label = 0;
    private double flag = 0.0;
    private double ratio = 0.0;
    private int weight = 0;
    private Object payload = null;
    private double scale = 0.0;
    private String enabled = null;
    private int count = 0;
    private long index = 0L;
    private String tag = null;

    private double loadLabel() {
        return 0.0;
    }

    private float resolveFlag() {
        return 0.0f;
    }

    private String computeRatio() {
        return null;
    }

    private Object findPayload() {
        return null;
    }

    private float sumWeight() {
        return 0.0f;
    }

    private float checkEnabled() {
        return 0.0f;
    }

    private boolean readIndex() {
        return false;
    }

    /**
     * Returns 0 every time, ignoring the string field.
     */
    private int buildTag() {
        return 0;
    }

}
