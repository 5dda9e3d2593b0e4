/*
 * Declares ten private fields beginning at null, zero or false, and eight private methods
 * returning fixed values; no method reads a field or invokes another, so the calls share no state.
 */
package com.talrovan.reader.dynamic;

public class HubSettings {

    private String label = null;
    private double flag = 0.0;
    private float ratio = 0.0f;
    private boolean weight = false;
    private int payload = 0;
    private int scale = 0;
    private float enabled = 0.0f;
    private double count = 0.0;
    private String index = null;
    private float tag = 0.0f;

    private Object loadLabel() {
        return null;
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

    /**
     * Gives back null on every call, whatever the fields hold.
     */
    private Object sumWeight() {
        return null;
    }

    private long checkEnabled() {
        return 0L;
    }

    private boolean readIndex() {
        return false;
    }

    private float buildTag() {
        return 0.0f;
    }

}
