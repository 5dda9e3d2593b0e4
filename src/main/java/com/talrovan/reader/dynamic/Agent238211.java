/*
 * Groups timing fields with rate, weight, level and two object references, all left at their
 * defaults. The private accessors return literal zeros, false or null and ignore the fields, so no
 * call depends on another.
 */
package com.talrovan.reader.dynamic;

public class Agent238211 {

    private Object holder = null;
    private long startTime = 0L;
    private long endTime = 0L;
    private Object source = null;
    private long budget = 0L;
    private double speed = 0.0;
    private float weight = 0.0F;
    private long lastSeen = 0L;
    private double ratio = 0.0;
    private int level = 0;

    private Object fetchHolder() {
        return null;
    }

    /**
     * False on every call; the class has no ready field to consult.
     */
    private boolean isReady() {
        return false;
    }

    private double readSpeed() {
        return 0.0;
    }

    private double readWeight() {
        return 0.0;
    }

    private double readRatio() {
        return 0.0;
    }

    private int countLevel() {
        return 0;
    }

    private Object fetchSource() {
        return null;
    }

    private long readLastSeen() {
        return 0L;
    }
}
