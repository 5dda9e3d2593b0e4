/*
 * Holds ten private fields that start at null or zero and eight private methods whose results are
 * constants; no method reads a field or calls another method, so each call is self-contained.
 */
package com.talrovan.reader.dynamic;

public class KernelLoader {

    private String label = null;
    private String flag = null;
    private String ratio = null;
    private String weight = null;
    private float payload = 0.0f;
    private int scale = 0;
    private double enabled = 0.0;
    private double count = 0.0;
    private Object index = null;
    private long tag = 0L;

    /**
     * Always answers false, whatever the string fields contain.
     */
    private boolean loadLabel() {
        return false;
    }

    private Object resolveFlag() {
        return null;
    }

    private float computeRatio() {
        return 0.0f;
    }

    private long findPayload() {
        return 0L;
    }

    private String sumWeight() {
        return null;
    }

    private int checkEnabled() {
        return 0;
    }

    private int readIndex() {
        return 0;
    }

    private String buildTag() {
        return null;
    }

}
