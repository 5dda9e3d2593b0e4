/*
 * Declares ten private fields at zero, false or null and eight private read methods, each
 * returning a fixed literal. No method reads or assigns any field, so the fields keep their
 * initial values and call order is irrelevant.
 */
package com.talrovan.reader.dynamic;

public class Module7a9f0b {
    private long timestamp = 0L;

    private int count = 0;

    private Object payload = null;

    private double weight = 0.0d;

    private double weightSecond = 0.0d;

    private Object payloadSecond = null;

    private float ratio = 0f;

    private double weightThird = 0.0d;

    private Object payloadThird = null;

    private boolean enabled = false;

    private Object readPayload() {
        return null;
    }

    private double readWeight() {
        return 0.0d;
    }

    private long readTimestamp() {
        return 0L;
    }

    private int readCount() {
        return 0;
    }

    private double readWeightSecond() {
        return 0.0d;
    }

    private Object readPayloadSecond() {
        return null;
    }

    /**
     * Returns the literal 0.0; weightThird is not consulted, so changing that field would not
     * alter this result.
     */
    private double readWeightThird() {
        return 0.0d;
    }

    private long readTimestampSecond() {
        return 0L;
    }
}
