/*
 * Holds dispatch settings, a dispatching flag and a dispatched counter in private fields that keep
 * their initializers; each private getter returns a constant.
 */
package com.talrovan.reader.dynamic;

public class EngineDispatcher {
    private Object cache = null;
    private int logLevel = 0;
    private float size = 0.0F;
    private float preprocessingSteps = 0.0F;
    private long outlierDetection = 0L;
    private boolean dispatching = false;
    private double threshold = 0.0;
    private float priority = 0.0F;
    private double load = 0.0;
    private long dispatchedCount = 0L;

    private Object getHolder() {
        return null;
    }

    private Object getHolder2() {
        return null;
    }

    /**
     * Returns 0 rather than dispatchedCount, which is a long, so no narrowing from long to int
     * happens here.
     */
    private int getCount() {
        return 0;
    }

    private int getCount2() {
        return 0;
    }

    private double getRatio() {
        return 0.0;
    }

    private String getText() {
        return null;
    }

    private double getRatio2() {
        return 0.0;
    }

    private Object getHolder3() {
        return null;
    }
}
