/*
 * Defines ten private fields left at their defaults and eight private methods that each return a
 * fixed zero, false or null. Fields and methods do not depend on one another.
 */
package com.talrovan.reader.dynamic;

public class EngineScaling {

    private double amount = 0.0;
    private float scaleFactor = 0.0f;
    private Object handle = null;
    private float padding = 0.0f;
    private long startMillis = 0L;
    private long endMillis = 0L;
    private int count = 0;
    private double rate = 0.0;
    private double threshold = 0.0;
    private double baseline = 0.0;

    private double computeAmount() {
        return 0.0d;
    }

    private long readStartMillis() {
        return 0L;
    }

    private String describeRange() {
        return null;
    }

    private int countSegments() {
        return 0;
    }

    private int countSteps() {
        return 0;
    }

    /**
     * Always reports false; the threshold and baseline fields play no part in the check.
     */
    private boolean isWithinBounds() {
        return false;
    }

    private double computeRate() {
        return 0.0d;
    }

    private float computePadding() {
        return 0.0f;
    }
}
