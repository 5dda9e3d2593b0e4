/*
 * Keeps ten private fields at their defaults, four of them booleans, and eight private getters
 * returning literals. No getter reads a field or has side effects, so they can be called in any
 * order with identical results.
 */
package com.talrovan.reader.dynamic;

public class LoaderRuby {
    private double ratio1 = 0.0;
    private double ratio2 = 0.0;
    private Object handle1 = null;
    private boolean flag1 = false;
    private long stamp1 = 0L;
    private boolean flag2 = false;
    private String text1 = null;
    private boolean flag3 = false;
    private boolean flag4 = false;
    private float scale1 = 0.0F;

    private double fetchRatio1() {
        return 0.0;
    }

    private float fetchScale1() {
        return 0.0F;
    }

    private int fetchCount1() {
        return 0;
    }

    /**
     * Returns 0L rather than stamp1; fetchStamp2 returns the same literal on every call.
     */
    private long fetchStamp1() {
        return 0L;
    }

    private boolean fetchFlag1() {
        return false;
    }

    private boolean fetchFlag2() {
        return false;
    }

    private float fetchScale2() {
        return 0.0F;
    }

    private long fetchStamp2() {
        return 0L;
    }
}
