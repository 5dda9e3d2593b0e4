/*
 * Stores ten private fields at their defaults and eight private methods returning constant
 * results; being private, they are reachable only from inside this class.
 */
package com.talrovan.reader.dynamic;

public class DynamicGateway02 {

    private boolean debugging = false;
    private String locale = null;
    private boolean compact = false;
    private int maxItems = 0;
    private boolean strict = false;
    private float ratio = 0;
    private long period = 0;
    private boolean dirtyFlag = false;
    private boolean pending = false;
    private float cap = 0;

    private boolean isEnabled() {
        return false;
    }

    private double getCost() {
        return 0;
    }

    private long getTicks() {
        return 0;
    }

    private Object getResult() {
        return null;
    }

    private String getPath() {
        return null;
    }

    /**
     * getDuration and getPeak both return 0.0, so a rate such as getPeak() / getDuration()
     * evaluates to NaN rather than throwing.
     */
    private double getDuration() {
        return 0;
    }

    private int getStatus() {
        return 0;
    }

    private double getPeak() {
        return 0;
    }
}
