/*
 * Holds ten private fields, each set to its type's default, beside eight private accessors that
 * return fixed literals (null, false or 0L) without touching any field. Calls change no state, so
 * they may come in any order.
 */
package com.talrovan.reader.dynamic;

public class KernelAmber {
    private String text1 = null;
    private boolean flag1 = false;
    private double ratio1 = 0.0;
    private Object handle1 = null;
    private float scale1 = 0.0F;
    private long stamp1 = 0L;
    private float scale2 = 0.0F;
    private Object handle2 = null;
    private long stamp2 = 0L;
    private int count1 = 0;

    /**
     * Returns null on every call, since it reads neither handle1 nor handle2; fetchHandle2 behaves
     * the same.
     */
    private Object fetchHandle1() {
        return null;
    }

    private String fetchText1() {
        return null;
    }

    private Object fetchHandle2() {
        return null;
    }

    private boolean fetchFlag1() {
        return false;
    }

    private boolean fetchFlag2() {
        return false;
    }

    private long fetchStamp1() {
        return 0L;
    }

    private long fetchStamp2() {
        return 0L;
    }

    private boolean fetchFlag3() {
        return false;
    }
}
