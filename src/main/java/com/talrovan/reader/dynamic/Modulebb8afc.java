/*
 * Holds ten private fields at zero, false or null plus eight private read methods returning
 * constants. Since no method touches any field, the object's state is never altered by this code
 * and calls can run in any order.
 */
package com.talrovan.reader.dynamic;

public class Modulebb8afc {
    private float ratio = 0f;

    private float ratioSecond = 0f;

    private int count = 0;

    private boolean enabled = false;

    private double weight = 0.0d;

    private int countSecond = 0;

    private long timestamp = 0L;

    private double weightSecond = 0.0d;

    private String label = null;

    private String labelSecond = null;

    private long readTimestamp() {
        return 0L;
    }

    private float readRatio() {
        return 0f;
    }

    private float readRatioSecond() {
        return 0f;
    }

    private boolean readEnabled() {
        return false;
    }

    /**
     * Returns null as a literal; the class declares no Object field for a payload.
     */
    private Object readPayload() {
        return null;
    }

    private long readTimestampSecond() {
        return 0L;
    }

    private long readTimestampThird() {
        return 0L;
    }

    private double readWeight() {
        return 0.0d;
    }
}
