/*
 * Declares counter state such as total, index, depth and a reset flag, all private and at their
 * defaults. Every private getter returns a fixed value and nothing increments the counter.
 */
package com.talrovan.reader.dynamic;

public class EngineCounter {
    private long total = 0L;
    private int index = 0;
    private double ratio = 0.0;
    private int depth = 0;
    private boolean reset = false;
    private double scale = 0.0;
    private Object holder = null;
    private String tag = null;
    private float gain = 0.0F;
    private float bias = 0.0F;

    /**
     * Returns the int 0, while total is a long field that this method never reads.
     */
    private int getTotalCount() {
        return 0;
    }

    private boolean isIndexed() {
        return false;
    }

    private boolean isRatioSet() {
        return false;
    }

    private long getDepthTime() {
        return 0L;
    }

    private long getResetTime() {
        return 0L;
    }

    private long getScaleTime() {
        return 0L;
    }

    private String getHolderName() {
        return null;
    }

    private long getTagTime() {
        return 0L;
    }
}
