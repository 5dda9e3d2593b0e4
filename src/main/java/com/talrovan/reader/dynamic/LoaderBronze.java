/*
 * Holds ten private fields at their default values and eight private getters that each return a
 * constant. Because no getter reads a field, assigning a field would not change any getter's
 * result.
 */
package com.talrovan.reader.dynamic;

public class LoaderBronze {
    private float scale1 = 0.0F;
    private int count1 = 0;
    private float scale2 = 0.0F;
    private double ratio1 = 0.0;
    private long stamp1 = 0L;
    private Object handle1 = null;
    private long stamp2 = 0L;
    private int count2 = 0;
    private boolean flag1 = false;
    private double ratio2 = 0.0;

    private String fetchText1() {
        return null;
    }

    private int fetchCount1() {
        return 0;
    }

    private float fetchScale1() {
        return 0.0F;
    }

    private Object fetchHandle1() {
        return null;
    }

    private boolean fetchFlag1() {
        return false;
    }

    /**
     * Returns the literal 0L, and reads neither stamp1 nor stamp2, so a changed stamp never
     * reaches this result.
     */
    private long fetchStamp1() {
        return 0L;
    }

    private boolean fetchFlag2() {
        return false;
    }

    private Object fetchHandle2() {
        return null;
    }
}
