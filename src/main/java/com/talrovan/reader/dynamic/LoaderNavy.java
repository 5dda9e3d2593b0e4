/*
 * Holds ten private fields, five of them floats, at default values, and eight private getters
 * returning constants. None of the getters consult a field, so object state cannot affect what
 * they return.
 */
package com.talrovan.reader.dynamic;

public class LoaderNavy {
    private float scale1 = 0.0F;
    private float scale2 = 0.0F;
    private long stamp1 = 0L;
    private String text1 = null;
    private float scale3 = 0.0F;
    private boolean flag1 = false;
    private int count1 = 0;
    private boolean flag2 = false;
    private float scale4 = 0.0F;
    private float scale5 = 0.0F;

    private int fetchCount1() {
        return 0;
    }

    /**
     * Returns 0L; fetchStamp2 through fetchStamp4 return the same literal, and none reads stamp1.
     */
    private long fetchStamp1() {
        return 0L;
    }

    private long fetchStamp2() {
        return 0L;
    }

    private long fetchStamp3() {
        return 0L;
    }

    private int fetchCount2() {
        return 0;
    }

    private boolean fetchFlag1() {
        return false;
    }

    private long fetchStamp4() {
        return 0L;
    }

    private double fetchRatio1() {
        return 0.0;
    }
}
