/*
 * Keeps ten private fields at default values and eight private getters that each return a constant
 * double, boolean or float. With no field access and no side effects, any sequence of calls gives
 * identical results.
 */
package com.talrovan.reader.dynamic;

public class LoaderOrange {
    private int count1 = 0;
    private float scale1 = 0.0F;
    private Object handle1 = null;
    private Object handle2 = null;
    private long stamp1 = 0L;
    private double ratio1 = 0.0;
    private boolean flag1 = false;
    private long stamp2 = 0L;
    private boolean flag2 = false;
    private Object handle3 = null;

    private double fetchRatio1() {
        return 0.0;
    }

    private boolean fetchFlag1() {
        return false;
    }

    /**
     * Returns 0.0F; fetchScale2, fetchScale3 and fetchScale4 return the same literal regardless of
     * scale1.
     */
    private float fetchScale1() {
        return 0.0F;
    }

    private float fetchScale2() {
        return 0.0F;
    }

    private float fetchScale3() {
        return 0.0F;
    }

    private boolean fetchFlag2() {
        return false;
    }

    private double fetchRatio2() {
        return 0.0;
    }

    private float fetchScale4() {
        return 0.0F;
    }
}
