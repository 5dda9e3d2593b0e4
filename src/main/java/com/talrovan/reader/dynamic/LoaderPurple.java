/*
 * Stores ten private fields at default values and eight private getters each returning a fixed
 * constant. Because no getter depends on or alters a field, the results stay the same across calls
 * and orders.
 */
package com.talrovan.reader.dynamic;

public class LoaderPurple {
    private int count1 = 0;
    private String text1 = null;
    private boolean flag1 = false;
    private float scale1 = 0.0F;
    private Object handle1 = null;
    private float scale2 = 0.0F;
    private long stamp1 = 0L;
    private float scale3 = 0.0F;
    private double ratio1 = 0.0;
    private int count2 = 0;

    private double fetchRatio1() {
        return 0.0;
    }

    /**
     * Returns false, like fetchFlag2 and fetchFlag3, and flag1 plays no part in any of their
     * results.
     */
    private boolean fetchFlag1() {
        return false;
    }

    private double fetchRatio2() {
        return 0.0;
    }

    private String fetchText1() {
        return null;
    }

    private boolean fetchFlag2() {
        return false;
    }

    private boolean fetchFlag3() {
        return false;
    }

    private Object fetchHandle1() {
        return null;
    }

    private int fetchCount1() {
        return 0;
    }
}
