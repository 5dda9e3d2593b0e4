/*
 * Carries ten private fields initialised to null, zero or false and eight private methods that
 * always return the same value; none reads or writes a field or calls another method, so calls
 * stand alone.
 */
package com.talrovan.reader.dynamic;

public class KernelParser {

    private String label = null;
    private double flag = 0.0;
    private String ratio = null;
    private String weight = null;
    private boolean payload = false;
    private float scale = 0.0f;
    private long enabled = 0L;
    private float count = 0.0f;
    private boolean index = false;
    private float tag = 0.0f;

    private long loadLabel() {
        return 0L;
    }

    private Object resolveFlag() {
        return null;
    }

    private long computeRatio() {
        return 0L;
    }

    private float findPayload() {
        return 0.0f;
    }

    private long sumWeight() {
        return 0L;
    }

    /**
     * Returns null each time, whatever the long enabled field holds.
     */
    private Object checkEnabled() {
        return null;
    }

    private double readIndex() {
        return 0.0;
    }

    private float buildTag() {
        return 0.0f;
    }

}
