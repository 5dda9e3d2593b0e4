/*
 * Keeps ten private fields initialised to defaults and eight private getters whose return values
 * are constant literals. Nothing links fields to getters, so results stay the same across calls
 * and orders.
 */
package com.talrovan.reader.dynamic;

public class LoaderCrimson {
    private float scale1 = 0.0F;
    private String text1 = null;
    private String text2 = null;
    private float scale2 = 0.0F;
    private long stamp1 = 0L;
    private boolean flag1 = false;
    private long stamp2 = 0L;
    private Object handle1 = null;
    private double ratio1 = 0.0;
    private double ratio2 = 0.0;

    private float fetchScale1() {
        return 0.0F;
    }

    private double fetchRatio1() {
        return 0.0;
    }

    /**
     * Returns the int literal 0; no int field exists in this class, so the result depends on no
     * object state.
     */
    private int fetchCount1() {
        return 0;
    }

    private long fetchStamp1() {
        return 0L;
    }

    private float fetchScale2() {
        return 0.0F;
    }

    private Object fetchHandle1() {
        return null;
    }

    private double fetchRatio2() {
        return 0.0;
    }

    private float fetchScale3() {
        return 0.0F;
    }
}
