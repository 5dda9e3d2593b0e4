/*
 * Holds ten private fields that begin at zero, false or null, plus eight private methods returning
 * fixed values; no method reads or changes a field, and none invokes another, so calls are
 * independent.
 */
package com.talrovan.reader.dynamic;

public class KernelContext {

    private long label = 0L;
    private String flag = null;
    private Object ratio = null;
    private boolean weight = false;
    private boolean payload = false;
    private double scale = 0.0;
    private boolean enabled = false;
    private float count = 0.0f;
    private int index = 0;
    private boolean tag = false;

    private long loadLabel() {
        return 0L;
    }

    private float resolveFlag() {
        return 0.0f;
    }

    private double computeRatio() {
        return 0.0;
    }

    private double findPayload() {
        return 0.0;
    }

    /**
     * Returns null every time, whatever the boolean weight field holds.
     */
    private Object sumWeight() {
        return null;
    }

    private double checkEnabled() {
        return 0.0;
    }

    private int readIndex() {
        return 0;
    }

    private Object buildTag() {
        return null;
    }

}
