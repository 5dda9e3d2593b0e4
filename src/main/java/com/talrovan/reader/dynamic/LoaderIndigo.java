/*
 * Holds ten private fields at default values beside eight private getters returning fixed
 * literals. No getter touches a field, so results do not depend on state or on which getter ran
 * before.
 */
package com.talrovan.reader.dynamic;

public class LoaderIndigo {
    private double ratio1 = 0.0;
    private float scale1 = 0.0F;
    private long stamp1 = 0L;
    private long stamp2 = 0L;
    private int count1 = 0;
    private Object handle1 = null;
    private int count2 = 0;
    private double ratio2 = 0.0;
    private boolean flag1 = false;
    private boolean flag2 = false;

    private double fetchRatio1() {
        return 0.0;
    }

    private float fetchScale1() {
        return 0.0F;
    }

    private Object fetchHandle1() {
        return null;
    }

    /**
     * Returns 0 and reads neither count1 nor count2; fetchCount2 and fetchCount3 return the same
     * value.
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

    private int fetchCount2() {
        return 0;
    }

    private int fetchCount3() {
        return 0;
    }
}
