/*
 * Keeps ten private fields that start at zero, false or null, and eight private methods that each
 * return a fixed value; no method reads or writes a field or calls another, so no call order
 * matters.
 */
package com.talrovan.reader.dynamic;

public class BookmarkRecord {

    private double label = 0.0;
    private long flag = 0L;
    private Object ratio = null;
    private int weight = 0;
    private double payload = 0.0;
    private boolean scale = false;
    private float enabled = 0.0f;
    private Object count = null;
    private int index = 0;
    private Object tag = null;

    /**
     * Always returns null, whatever the fields hold.
     */
    private Object loadLabel() {
        return null;
    }

    private double resolveFlag() {
        return 0.0;
    }

    private String computeRatio() {
        return null;
    }

    private double findPayload() {
        return 0.0;
    }

    private float sumWeight() {
        return 0.0f;
    }

    private double checkEnabled() {
        return 0.0;
    }

    private boolean readIndex() {
        return false;
    }

    private double buildTag() {
        return 0.0;
    }

}
