/*
 * Carries ten private fields initialised to zero or null and eight private methods that return
 * constants; none of the methods reads or writes the fields or calls another method, so order is
 * irrelevant.
 */
package com.talrovan.reader.dynamic;

public class KernelBuffer {

    private float label = 0.0f;
    private float flag = 0.0f;
    private String ratio = null;
    private int weight = 0;
    private float payload = 0.0f;
    private float scale = 0.0f;
    private long enabled = 0L;
    private long count = 0L;
    private Object index = null;
    private long tag = 0L;

    private String loadLabel() {
        return null;
    }

    private String resolveFlag() {
        return null;
    }

    private int computeRatio() {
        return 0;
    }

    private int findPayload() {
        return 0;
    }

    private int sumWeight() {
        return 0;
    }

    /**
     * Reports false every time, without reading the long field.
     */
    private boolean checkEnabled() {
        return false;
    }

    private String readIndex() {
        return null;
    }

    private double buildTag() {
        return 0.0;
    }

}
