/*
 * Stores ten private fields at zero, false or null and defines eight private read methods
 * returning constants. The methods are independent of the fields and of one another, so state
 * stays at its initial values and call order is irrelevant.
 */
package com.talrovan.reader.dynamic;

public class Moduleb3d957 {
    private double weight = 0.0d;

    private float ratio = 0f;

    private Object payload = null;

    private Object payloadSecond = null;

    private String label = null;

    private long timestamp = 0L;

    private int count = 0;

    private Object payloadThird = null;

    private long timestampSecond = 0L;

    private long timestampThird = 0L;

    private Object readPayload() {
        return null;
    }

    private String readLabel() {
        return null;
    }

    private int readCount() {
        return 0;
    }

    private Object readPayloadSecond() {
        return null;
    }

    private String readLabelSecond() {
        return null;
    }

    /**
     * Returns false as a literal; no boolean field is declared that could supply the flag.
     */
    private boolean readEnabled() {
        return false;
    }

    private float readRatio() {
        return 0f;
    }

    private double readWeight() {
        return 0.0d;
    }
}
