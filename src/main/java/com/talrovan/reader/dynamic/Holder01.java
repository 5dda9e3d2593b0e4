/*
 * Holds ratio, count, label, payload and other private fields at their Java type defaults, and
 * offers private getters that each hand back a fixed zero or null rather than any field value.
 */
package com.talrovan.reader.dynamic;

public class Holder01 {
    private float ratio = 0.0f;
    private int count = 0;
    private String label = null;
    private Object payload = null;
    private String title = null;
    private String subtitle = null;
    private long timestamp = 0;
    /**
     * The float literal 0f widens to the double 0.0 here.
     */
    private double weight = 0f;
    private String author = null;
    private String summary = null;

    private int getCount() {
        return 0;
    }

    private double getWeight() {
        return 0f;
    }

    private double getScore() {
        return 0f;
    }

    private int getIndex() {
        return 0;
    }

    private double getRate() {
        return 0f;
    }

    private Object getPayload() {
        return null;
    }

    private Object getExtra() {
        return null;
    }

    private int getSize() {
        return 0;
    }
}
