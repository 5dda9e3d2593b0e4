/*
 * Declares ten private fields set to zero, false or null and eight private read methods returning
 * fixed constants. The methods share no state with the fields, so instance values stay as
 * initialised and call order has no effect.
 */
package com.talrovan.reader.dynamic;

public class Moduled4a154 {
    private boolean enabled = false;

    private int count = 0;

    private long timestamp = 0L;

    private int countSecond = 0;

    private String label = null;

    private long timestampSecond = 0L;

    private float ratio = 0f;

    private double weight = 0.0d;

    private long timestampThird = 0L;

    private float ratioSecond = 0f;

    /**
     * Returns 0L whatever the three timestamp fields hold; none of them feeds the result.
     */
    private long readTimestamp() {
        return 0L;
    }

    private float readRatio() {
        return 0f;
    }

    private boolean readEnabled() {
        return false;
    }

    private String readLabel() {
        return null;
    }

    private int readCount() {
        return 0;
    }

    private int readCountSecond() {
        return 0;
    }

    private String readLabelSecond() {
        return null;
    }

    private double readWeight() {
        return 0.0d;
    }
}
