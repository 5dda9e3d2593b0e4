/*
 * Holds ten private fields set to zero, false or null, with eight private read methods that each
 * return a constant. No method reads or writes the fields, so instance state stays as constructed
 * and calls may occur in any order.
 */
package com.talrovan.reader.dynamic;

public class Module8de95d {
    private Object payload = null;

    private long timestamp = 0L;

    private float ratio = 0f;

    private int count = 0;

    private String label = null;

    private float ratioSecond = 0f;

    private boolean enabled = false;

    private float ratioThird = 0f;

    private boolean enabledSecond = false;

    private float ratioFourth = 0f;

    private long readTimestamp() {
        return 0L;
    }

    private double readWeight() {
        return 0.0d;
    }

    private double readWeightSecond() {
        return 0.0d;
    }

    private String readLabel() {
        return null;
    }

    private float readRatio() {
        return 0f;
    }

    private long readTimestampSecond() {
        return 0L;
    }

    /**
     * Yields 0.0 as a literal; the class declares no double field behind any weight reader.
     */
    private double readWeightThird() {
        return 0.0d;
    }

    private double readWeightFourth() {
        return 0.0d;
    }
}
