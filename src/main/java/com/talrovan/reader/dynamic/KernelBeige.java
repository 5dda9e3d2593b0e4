/*
 * Keeps ten private fields at default values next to eight private getters that return null, false
 * or zero. The getters don't read the fields, so results never vary with object state or call
 * order.
 */
package com.talrovan.reader.dynamic;

public class KernelBeige {
    private Object handle1 = null;
    private double ratio1 = 0.0;
    private Object handle2 = null;
    private Object handle3 = null;
    private int count1 = 0;
    private long stamp1 = 0L;
    private double ratio2 = 0.0;
    private double ratio3 = 0.0;
    private Object handle4 = null;
    private float scale1 = 0.0F;

    private boolean fetchFlag1() {
        return false;
    }

    private String fetchText1() {
        return null;
    }

    /**
     * Returns 0 regardless of count1; fetchCount2 and fetchCount3 return the same constant.
     */
    private int fetchCount1() {
        return 0;
    }

    private int fetchCount2() {
        return 0;
    }

    private int fetchCount3() {
        return 0;
    }

    private long fetchStamp1() {
        return 0L;
    }

    private long fetchStamp2() {
        return 0L;
    }

    private float fetchScale1() {
        return 0.0F;
    }
}
