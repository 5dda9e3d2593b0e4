/*
 * Declares ten private fields at zero, false or null and eight private read methods returning
 * fixed literals. The methods share no state with the fields, so each returns the same value on
 * every instance and call.
 */
package com.talrovan.reader.dynamic;

public class Module9a9f9b {
    private Object payload = null;

    private int count = 0;

    private boolean enabled = false;

    private long timestamp = 0L;

    private boolean enabledSecond = false;

    private float ratio = 0f;

    private double weight = 0.0d;

    private int countSecond = 0;

    private Object payloadSecond = null;

    private String label = null;

    private int readCount() {
        return 0;
    }

    private Object readPayload() {
        return null;
    }

    private double readWeight() {
        return 0.0d;
    }

    private int readCountSecond() {
        return 0;
    }

    private boolean readEnabled() {
        return false;
    }

    private double readWeightSecond() {
        return 0.0d;
    }

    /**
     * Returns 0 as a literal; only two count fields are declared, and neither is read.
     */
    private int readCountThird() {
        return 0;
    }

    private float readRatio() {
        return 0f;
    }
}
