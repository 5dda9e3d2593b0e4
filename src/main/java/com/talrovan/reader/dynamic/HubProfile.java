/*
 * Keeps ten private fields set to false, zero or null and eight private methods that always hand
 * back the same value; nothing links the methods to the fields or to each other, so no order
 * applies.
 */
package com.talrovan.reader.dynamic;

public class HubProfile {

    private boolean label = false;
    private double flag = 0.0;
    private Object ratio = null;
    private float weight = 0.0f;
    private boolean payload = false;
    private int scale = 0;
    private double enabled = 0.0;
    private String count = null;
    private boolean index = false;
    private double tag = 0.0;

    private long loadLabel() {
        return 0L;
    }

    private boolean resolveFlag() {
        return false;
    }

    /**
     * Returns null each time, independent of the object field.
     */
    private String computeRatio() {
        return null;
    }

    private String findPayload() {
        return null;
    }

    private long sumWeight() {
        return 0L;
    }

    private long checkEnabled() {
        return 0L;
    }

    private double readIndex() {
        return 0.0;
    }

    private float buildTag() {
        return 0.0f;
    }

}
