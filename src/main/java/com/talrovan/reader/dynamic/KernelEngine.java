/*
 * Carries ten private fields initialised to null, false or zero and eight private methods that
 * each return a constant; none of the methods reads or writes a field, or calls another, so calls
 * share nothing.
 */
package com.talrovan.reader.dynamic;

public class KernelEngine {

    private String label = null;
    private boolean flag = false;
    private Object ratio = null;
    private String weight = null;
    private float payload = 0.0f;
    private Object scale = null;
    private double enabled = 0.0;
    private String count = null;
    private boolean index = false;
    private boolean tag = false;

    private boolean loadLabel() {
        return false;
    }

    private String resolveFlag() {
        return null;
    }

    private int computeRatio() {
        return 0;
    }

    private double findPayload() {
        return 0.0;
    }

    private boolean sumWeight() {
        return false;
    }

    private boolean checkEnabled() {
        return false;
    }

    /**
     * Returns 0L each time, independent of the boolean index field.
     */
    private long readIndex() {
        return 0L;
    }

    private float buildTag() {
        return 0.0f;
    }

}
