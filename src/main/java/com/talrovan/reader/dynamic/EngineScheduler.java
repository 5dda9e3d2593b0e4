/*
 * Stores scheduling settings like interval, strategy and schedule in private fields assigned only
 * by initializers, beside private getters that return fixed literals.
 */
package com.talrovan.reader.dynamic;

public class EngineScheduler {
    private Object rolling = null;
    private int history = 0;
    private long sampleSize = 0L;
    private int interval = 0;
    private float accuracyImpact = 0.0F;
    private boolean historicalData = false;
    private String strategy = null;
    private boolean nightly = false;
    private double load = 0.0;
    private String schedule = null;

    private Object getHolder() {
        return null;
    }

    private float getWeight() {
        return 0.0F;
    }

    /**
     * Returns 0 rather than interval or history, so an interval of 60 would still yield 0 from
     * this method.
     */
    private int getCount() {
        return 0;
    }

    private String getText() {
        return null;
    }

    private int getCount2() {
        return 0;
    }

    private float getWeight2() {
        return 0.0F;
    }

    private int getCount3() {
        return 0;
    }

    private double getRatio() {
        return 0.0;
    }
}
