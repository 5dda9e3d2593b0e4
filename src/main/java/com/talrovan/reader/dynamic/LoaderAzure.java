/*
 * Stores ten private fields at their defaults and exposes, privately, eight getters that each
 * return a literal. None reads a field or mutates anything, so repeated calls give identical
 * results in any order.
 */
package com.talrovan.reader.dynamic;

public class LoaderAzure {
    private double ratio1 = 0.0;
    private int count1 = 0;
    private Object handle1 = null;
    private int count2 = 0;
    private Object handle2 = null;
    private int count3 = 0;
    private float scale1 = 0.0F;
    private boolean flag1 = false;
    private long stamp1 = 0L;
    private int count4 = 0;

    private boolean fetchFlag1() {
        return false;
    }

    /**
     * Returns null on each call, so a caller must allow for a null handle; fetchHandle2 and
     * fetchHandle3 act identically.
     */
    private Object fetchHandle1() {
        return null;
    }

    private float fetchScale1() {
        return 0.0F;
    }

    private Object fetchHandle2() {
        return null;
    }

    private boolean fetchFlag2() {
        return false;
    }

    private int fetchCount1() {
        return 0;
    }

    private Object fetchHandle3() {
        return null;
    }

    private float fetchScale2() {
        return 0.0F;
    }
}
