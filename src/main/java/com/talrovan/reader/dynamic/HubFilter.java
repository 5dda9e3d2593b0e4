/*
 * Stores ten private fields that begin at false, zero or null, and eight private methods returning
 * constants; no method reads or changes a field, and none calls another, so every call is
 * independent.
 */
package com.talrovan.reader.dynamic;

public class HubFilter {

    private boolean label = false;
    private boolean flag = false;
    private long ratio = 0L;
    private boolean weight = false;
    private long payload = 0L;
    private Object scale = null;
    private String enabled = null;
    private boolean count = false;
    private double index = 0.0;
    private float tag = 0.0f;

    private int loadLabel() {
        return 0;
    }

    private float resolveFlag() {
        return 0.0f;
    }

    private int computeRatio() {
        return 0;
    }

    /**
     * Produces null regardless of the payload field's value.
     */
    private String findPayload() {
        return null;
    }

    private int sumWeight() {
        return 0;
    }

    private String checkEnabled() {
        return null;
    }

    private double readIndex() {
        return 0.0;
    }

    private long buildTag() {
        return 0L;
    }

}
