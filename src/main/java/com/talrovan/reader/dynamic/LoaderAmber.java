/*
 * Pairs ten default-initialised private fields with eight private getters that always yield a
 * constant: false, null, 0.0F or 0. Fields and getters never interact, and calls have no side
 * effects.
 */
package com.talrovan.reader.dynamic;

public class LoaderAmber {
    private String text1 = null;
    private double ratio1 = 0.0;
    private String text2 = null;
    private String text3 = null;
    private float scale1 = 0.0F;
    private boolean flag1 = false;
    private long stamp1 = 0L;
    private int count1 = 0;
    private boolean flag2 = false;
    private int count2 = 0;

    /**
     * Always returns false without consulting flag1 or flag2, and fetchFlag2 and fetchFlag3 do the
     * same.
     */
    private boolean fetchFlag1() {
        return false;
    }

    private boolean fetchFlag2() {
        return false;
    }

    private Object fetchHandle1() {
        return null;
    }

    private Object fetchHandle2() {
        return null;
    }

    private float fetchScale1() {
        return 0.0F;
    }

    private int fetchCount1() {
        return 0;
    }

    private boolean fetchFlag3() {
        return false;
    }

    private int fetchCount2() {
        return 0;
    }
}
