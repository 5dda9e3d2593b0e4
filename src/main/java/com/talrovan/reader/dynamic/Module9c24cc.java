/*
 * Keeps ten private fields set to zero, false or null, and eight private read methods each
 * returning a constant. Because no method reads or assigns a field, results never vary with
 * instance state or with the order of calls.
 */
package com.talrovan.reader.dynamic;

public class Module9c24cc {
    private float ratio = 0f;

    private Object payload = null;

    private String label = null;

    private Object payloadSecond = null;

    private boolean enabled = false;

    private boolean enabledSecond = false;

    private int count = 0;

    private int countSecond = 0;

    private long timestamp = 0L;

    private boolean enabledThird = false;

    private int readCount() {
        return 0;
    }

    private float readRatio() {
        return 0f;
    }

    /**
     * The literal 0.0 is returned; no double field exists in this class to back the weight
     * readers.
     */
    private double readWeight() {
        return 0.0d;
    }

    private double readWeightSecond() {
        return 0.0d;
    }

    private int readCountSecond() {
        return 0;
    }

    private long readTimestamp() {
        return 0L;
    }

    private int readCountThird() {
        return 0;
    }

    private double readWeightThird() {
        return 0.0d;
    }
}
