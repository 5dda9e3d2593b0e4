/*
 * Holds ten private fields set to zero, false or null and eight private read methods that return
 * constants. Nothing connects the methods to the fields, so every call yields the same value
 * regardless of instance or sequence.
 */
package com.talrovan.reader.dynamic;

public class Module7d2c6b {
    private boolean enabled = false;

    private double weight = 0.0d;

    private double weightSecond = 0.0d;

    private long timestamp = 0L;

    private double weightThird = 0.0d;

    private float ratio = 0f;

    private Object payload = null;

    private int count = 0;

    private double weightFourth = 0.0d;

    private double weightFifth = 0.0d;

    private boolean readEnabled() {
        return false;
    }

    private String readLabel() {
        return null;
    }

    private int readCount() {
        return 0;
    }

    private double readWeight() {
        return 0.0d;
    }

    private String readLabelSecond() {
        return null;
    }

    /**
     * Both label readers return null, and the class declares no String field, so no label state
     * lies behind them.
     */
    private String readLabelThird() {
        return null;
    }

    private boolean readEnabledSecond() {
        return false;
    }

    private boolean readEnabledThird() {
        return false;
    }
}
