/*
 * Holds ten private fields set to null or zero and eight private methods with constant results;
 * because no method uses a field or another method, calls share no state and need no particular
 * order.
 */
package com.talrovan.reader.dynamic;

public class UserSession {

    private String label = null;
    private double flag = 0.0;
    private Object ratio = null;
    private long weight = 0L;
    private Object payload = null;
    private Object scale = null;
    private long enabled = 0L;
    private int count = 0;
    private Object index = null;
    private long tag = 0L;

    private int loadLabel() {
        return 0;
    }

    private int resolveFlag() {
        return 0;
    }

    private long computeRatio() {
        return 0L;
    }

    private Object findPayload() {
        return null;
    }

    private String sumWeight() {
        return null;
    }

    /**
     * Returns null every time, independent of the long enabled field.
     */
    private Object checkEnabled() {
        return null;
    }

    private int readIndex() {
        return 0;
    }

    private float buildTag() {
        return 0.0f;
    }

}
