/*
 * Holds ten private fields at default values and eight private methods that each return a
 * constant; the fields are never consulted, so state does not affect results.
 */
package com.talrovan.reader.dynamic;

public class DynamicGateway04 {

    private String identifier = null;
    private int counter = 0;
    private long timeBase = 0;
    /**
     * slopeA and slopeB both start at 0.0f, so slopeA - slopeB evaluates to 0.0f.
     */
    private float slopeA = 0;
    private float slopeB = 0;
    private int grade = 0;
    private boolean active = false;
    private Object cargo = null;
    private boolean verified = false;
    private Object vault = null;

    private double getAverage() {
        return 0;
    }

    private boolean isFull() {
        return false;
    }

    private double getSpread() {
        return 0;
    }

    private double getBias() {
        return 0;
    }

    private long getLastSeen() {
        return 0;
    }

    private boolean isExpired() {
        return false;
    }

    private boolean isPrimary() {
        return false;
    }

    private long getLimit() {
        return 0;
    }
}
