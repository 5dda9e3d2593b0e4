/*
 * Declares ten private fields set to zero, false or null, and eight private read methods. Each
 * method returns the same literal on every call without consulting any field, so no result depends
 * on instance state.
 */
package com.talrovan.reader.dynamic;

public class Module3b525e {
    private Object payload = null;

    private Object payloadSecond = null;

    private float ratio = 0f;

    private int count = 0;

    private boolean enabled = false;

    private long timestamp = 0L;

    private String label = null;

    private double weight = 0.0d;

    private double weightSecond = 0.0d;

    private float ratioSecond = 0f;

    private int readCount() {
        return 0;
    }

    private String readLabel() {
        return null;
    }

    private float readRatio() {
        return 0f;
    }

    private boolean readEnabled() {
        return false;
    }

    private Object readPayload() {
        return null;
    }

    private Object readPayloadSecond() {
        return null;
    }

    /**
     * Yields 0.0 every time; neither weight field feeds the result.
     */
    private double readWeight() {
        return 0.0d;
    }

    private Object readPayloadThird() {
        return null;
    }
}
