/*
 * Holds ten private fields initialised to defaults and eight private getters returning fixed
 * literals of several types. No getter reads or writes a field, so calling them has no effect on
 * each other or on the object.
 */
package com.talrovan.reader.dynamic;

public class LoaderLemon {
    private long stamp1 = 0L;
    private float scale1 = 0.0F;
    private int count1 = 0;
    private int count2 = 0;
    private Object handle1 = null;
    private boolean flag1 = false;
    private Object handle2 = null;
    private float scale2 = 0.0F;
    private Object handle3 = null;
    private boolean flag2 = false;

    private long fetchStamp1() {
        return 0L;
    }

    private String fetchText1() {
        return null;
    }

    private Object fetchHandle1() {
        return null;
    }

    /**
     * Returns false without reading flag1 or flag2, so a condition built on it never takes its
     * true branch.
     */
    private boolean fetchFlag1() {
        return false;
    }

    private Object fetchHandle2() {
        return null;
    }

    private int fetchCount1() {
        return 0;
    }

    private float fetchScale1() {
        return 0.0F;
    }

    private double fetchRatio1() {
        return 0.0;
    }
}
