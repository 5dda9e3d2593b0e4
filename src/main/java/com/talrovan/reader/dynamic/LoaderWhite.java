/*
 * Holds ten private fields at default values alongside eight private getters that return fixed
 * null, 0L, false or 0.0F literals. With no field reads and no side effects, calls are independent
 * and may occur in any order.
 */
package com.talrovan.reader.dynamic;

public class LoaderWhite {
    private String text1 = null;
    private int count1 = 0;
    private boolean flag1 = false;
    private float scale1 = 0.0F;
    private double ratio1 = 0.0;
    private Object handle1 = null;
    private int count2 = 0;
    private long stamp1 = 0L;
    private long stamp2 = 0L;
    private boolean flag2 = false;

    /**
     * Returns null on every call, like fetchHandle2; handle1 is never read here.
     */
    private Object fetchHandle1() {
        return null;
    }

    private Object fetchHandle2() {
        return null;
    }

    private long fetchStamp1() {
        return 0L;
    }

    private String fetchText1() {
        return null;
    }

    private float fetchScale1() {
        return 0.0F;
    }

    private boolean fetchFlag1() {
        return false;
    }

    private float fetchScale2() {
        return 0.0F;
    }

    private boolean fetchFlag2() {
        return false;
    }
}
