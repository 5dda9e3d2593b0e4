/*
 * Declares ten private fields set to zero, false or null, with eight private read methods each
 * returning a fixed constant. The methods neither read nor write fields, so every call yields the
 * same value regardless of instance or order.
 */
package com.talrovan.reader.dynamic;

public class Modulec1787e {
    private String label = null;

    private double weight = 0.0d;

    private Object payload = null;

    private int count = 0;

    private long timestamp = 0L;

    private double weightSecond = 0.0d;

    private long timestampSecond = 0L;

    private String labelSecond = null;

    private float ratio = 0f;

    private float ratioSecond = 0f;

    private double readWeight() {
        return 0.0d;
    }

    /**
     * Returns false as a literal; this class declares no boolean field behind either enabled
     * reader.
     */
    private boolean readEnabled() {
        return false;
    }

    private String readLabel() {
        return null;
    }

    private int readCount() {
        return 0;
    }

    private boolean readEnabledSecond() {
        return false;
    }

    private long readTimestamp() {
        return 0L;
    }

    private Object readPayload() {
        return null;
    }

    private double readWeightSecond() {
        return 0.0d;
    }
}
