/*
 * Holds ten private fields starting at false, null or zero and eight private methods with
 * unvarying results; no method reads or changes a field, and none calls another, so every call is
 * independent.
 */
package com.talrovan.reader.dynamic;

public class KernelQueue {

    private boolean label = false;
    private String flag = null;
    private boolean ratio = false;
    private Object weight = null;
    private long payload = 0L;
    private boolean scale = false;
    private float enabled = 0.0f;
    private long count = 0L;
    private float index = 0.0f;
    private String tag = null;

    private String loadLabel() {
        return null;
    }

    private long resolveFlag() {
        return 0L;
    }

    private float computeRatio() {
        return 0.0f;
    }

    private float findPayload() {
        return 0.0f;
    }

    /**
     * Answers false always, without looking at the object weight field.
     */
    private boolean sumWeight() {
        return false;
    }

    private float checkEnabled() {
        return 0.0f;
    }

    private int readIndex() {
        return 0;
    }

    private long buildTag() {
        return 0L;
    }

}
