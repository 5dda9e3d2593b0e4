/*
 * Holds ten private fields set to zero, false or null, alongside eight private read methods
 * returning constants. The methods share no state with the fields or with each other, so each call
 * stands alone.
 */
package com.talrovan.reader.dynamic;

public class Module771e1c {
    private int count = 0;

    private float ratio = 0f;

    private String label = null;

    private boolean enabled = false;

    private Object payload = null;

    private double weight = 0.0d;

    private Object payloadSecond = null;

    private long timestamp = 0L;

    private String labelSecond = null;

    private boolean enabledSecond = false;

    private double readWeight() {
        return 0.0d;
    }

    private String readLabel() {
        return null;
    }

    private float readRatio() {
        return 0f;
    }

    private int readCount() {
        return 0;
    }

    private Object readPayload() {
        return null;
    }

    private Object readPayloadSecond() {
        return null;
    }

    /**
     * Returns 0.0 as a literal, the same value readWeight gives, with no field involved.
     */
    private double readWeightSecond() {
        return 0.0d;
    }

    private Object readPayloadThird() {
        return null;
    }
}
