/*
 * Declares ten private fields, each starting at zero or null, and eight private methods that
 * return fixed results; because no method reads a field or calls another method, calls can come in
 * any order.
 */
package com.talrovan.reader.dynamic;

public class HubCatalog {

    private int label = 0;
    private String flag = null;
    private float ratio = 0.0f;
    private int weight = 0;
    private float payload = 0.0f;
    private int scale = 0;
    private int enabled = 0;
    private double count = 0.0;
    private Object index = null;
    private Object tag = null;

    private String loadLabel() {
        return null;
    }

    private long resolveFlag() {
        return 0L;
    }

    private boolean computeRatio() {
        return false;
    }

    private double findPayload() {
        return 0.0;
    }

    /**
     * Yields 0 on every call, never counting the int field.
     */
    private int sumWeight() {
        return 0;
    }

    private float checkEnabled() {
        return 0.0f;
    }

    private boolean readIndex() {
        return false;
    }

    private boolean buildTag() {
        return false;
    }

}
