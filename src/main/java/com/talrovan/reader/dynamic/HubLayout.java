/*
 * Holds ten private fields starting at zero, false or null and eight private methods with constant
 * results; the methods neither use the fields nor each other, so they can run in any order.
 */
package com.talrovan.reader.dynamic;

public class HubLayout {

    private long label = 0L;
    private boolean flag = false;
    private double ratio = 0.0;
    private int weight = 0;
    private String payload = null;
    private Object scale = null;
    private float enabled = 0.0f;
    private double count = 0.0;
    private int index = 0;
    private boolean tag = false;

    private Object loadLabel() {
        return null;
    }

    private boolean resolveFlag() {
        return false;
    }

    private float computeRatio() {
        return 0.0f;
    }

    private int findPayload() {
        return 0;
    }

    private double sumWeight() {
        return 0.0;
    }

    /**
     * Answers false on every call, without consulting the float field.
     */
    private boolean checkEnabled() {
        return false;
    }

    private float readIndex() {
        return 0.0f;
    }

    private double buildTag() {
        return 0.0;
    }

}
