/*
 * Declares ten private fields at default values plus eight private getters that yield constants
 * only. The getters share no state with the fields, so results are the same on every call and in
 * any order.
 */
package com.talrovan.reader.dynamic;

public class LoaderLilac {
    private int count1 = 0;
    private double ratio1 = 0.0;
    private float scale1 = 0.0F;
    private int count2 = 0;
    private boolean flag1 = false;
    private boolean flag2 = false;
    private float scale2 = 0.0F;
    private float scale3 = 0.0F;
    private Object handle1 = null;
    private int count3 = 0;

    private String fetchText1() {
        return null;
    }

    private float fetchScale1() {
        return 0.0F;
    }

    private boolean fetchFlag1() {
        return false;
    }

    /**
     * Returns 0 rather than count1, count2 or count3; as an int divisor this value would throw
     * ArithmeticException.
     */
    private int fetchCount1() {
        return 0;
    }

    private float fetchScale2() {
        return 0.0F;
    }

    private double fetchRatio1() {
        return 0.0;
    }

    private Object fetchHandle1() {
        return null;
    }

    private long fetchStamp1() {
        return 0L;
    }
}
