/*
 * Stores ten private fields at zero, false or null and defines eight private read methods that
 * return constants. Since no method assigns a field, no code here changes an instance's state
 * after construction.
 */
package com.talrovan.reader.dynamic;

public class Module308d54 {
    private Object payload = null;

    private Object payloadSecond = null;

    private int count = 0;

    private long timestamp = 0L;

    private boolean enabled = false;

    private float ratio = 0f;

    private String label = null;

    private long timestampSecond = 0L;

    private float ratioSecond = 0f;

    private long timestampThird = 0L;

    private long readTimestamp() {
        return 0L;
    }

    private long readTimestampSecond() {
        return 0L;
    }

    private float readRatio() {
        return 0f;
    }

    private String readLabel() {
        return null;
    }

    private boolean readEnabled() {
        return false;
    }

    /**
     * Returns null whatever the payload fields hold; both of those fields also start as null.
     */
    private Object readPayload() {
        return null;
    }

    private float readRatioSecond() {
        return 0f;
    }

    private long readTimestampThird() {
        return 0L;
    }
}
