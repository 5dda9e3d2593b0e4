/*
 * Stores ten private fields that start at null, false or zero and eight private methods returning
 * fixed values; no method reads or writes a field, and none calls another, so each call is
 * self-contained.
 */
package com.talrovan.reader.dynamic;

public class SyncStatus {

    private Object label = null;
    private boolean flag = false;
    private int ratio = 0;
    private Object weight = null;
    private Object payload = null;
    private double scale = 0.0;
    private String enabled = null;
    private float count = 0.0f;
    private boolean index = false;
    private Object tag = null;

    private String loadLabel() {
        return null;
    }

    private double resolveFlag() {
        return 0.0;
    }

    private float computeRatio() {
        return 0.0f;
    }

    private double findPayload() {
        return 0.0;
    }

    private double sumWeight() {
        return 0.0;
    }

    /**
     * Answers false on every call, whatever the string enabled field holds.
     */
    private boolean checkEnabled() {
        return false;
    }

    private boolean readIndex() {
        return false;
    }

    private boolean buildTag() {
        return false;
    }

}
