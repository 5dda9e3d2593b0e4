/*
 * Declares ten private fields initialised to zero, null or false and eight private methods
 * returning fixed values; none of the methods reads a field or calls another, so the class shares
 * no state across calls.
 */
package com.talrovan.reader.dynamic;

public class KernelRenderer {

    private double label = 0.0;
    private Object flag = null;
    private String ratio = null;
    private double weight = 0.0;
    private Object payload = null;
    private String scale = null;
    private long enabled = 0L;
    private float count = 0.0f;
    private int index = 0;
    private boolean tag = false;

    private Object loadLabel() {
        return null;
    }

    private int resolveFlag() {
        return 0;
    }

    /**
     * Yields false each time, independent of the string ratio field.
     */
    private boolean computeRatio() {
        return false;
    }

    private Object findPayload() {
        return null;
    }

    private String sumWeight() {
        return null;
    }

    private long checkEnabled() {
        return 0L;
    }

    private String readIndex() {
        return null;
    }

    private boolean buildTag() {
        return false;
    }

}
