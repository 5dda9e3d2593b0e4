/*
 * Declares ten private fields set to zero, false or null, and eight private read methods that each
 * return a fixed literal. The methods neither read nor update the fields, so outcomes never depend
 * on prior calls or instance state.
 */
package com.talrovan.reader.dynamic;

public class Module8272d9 {
    private int count = 0;

    private double weight = 0.0d;

    private boolean enabled = false;

    private int countSecond = 0;

    private double weightSecond = 0.0d;

    private String label = null;

    private Object payload = null;

    private long timestamp = 0L;

    private int countThird = 0;

    private boolean enabledSecond = false;

    private long readTimestamp() {
        return 0L;
    }

    private Object readPayload() {
        return null;
    }

    private Object readPayloadSecond() {
        return null;
    }

    private boolean readEnabled() {
        return false;
    }

    private double readWeight() {
        return 0.0d;
    }

    private Object readPayloadThird() {
        return null;
    }

    /**
     * Returns null, as the other three payload readers do, although the class declares only one
     * payload field.
     */
    private Object readPayloadFourth() {
        return null;
    }

    private long readTimestampSecond() {
        return 0L;
    }
}
