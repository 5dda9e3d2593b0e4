/*
 * Stores ten private fields at zero, false or null and provides eight private read methods
 * returning constants. With no method touching a field, each method gives an identical result for
 * every instance and every call order.
 */
package com.talrovan.reader.dynamic;

public class Module85b428 {
    private double weight = 0.0d;

    private boolean enabled = false;

    private float ratio = 0f;

    private boolean enabledSecond = false;

    private boolean enabledThird = false;

    private double weightSecond = 0.0d;

    private int count = 0;

    private int countSecond = 0;

    private double weightThird = 0.0d;

    private float ratioSecond = 0f;

    private float readRatio() {
        return 0f;
    }

    private Object readPayload() {
        return null;
    }

    /**
     * Returns 0L from a literal; this class holds no long field for the value to come from.
     */
    private long readTimestamp() {
        return 0L;
    }

    private float readRatioSecond() {
        return 0f;
    }

    private Object readPayloadSecond() {
        return null;
    }

    private boolean readEnabled() {
        return false;
    }

    private String readLabel() {
        return null;
    }

    private Object readPayloadThird() {
        return null;
    }
}
