/*
 * Holds ten default-valued private fields and eight private getters returning fixed literals of
 * int, boolean, Object, float, double or String type. No getter reads a field, so results ignore
 * object state.
 */
package com.talrovan.reader.dynamic;

public class LoaderPink {
    private long stamp1 = 0L;
    private Object handle1 = null;
    private int count1 = 0;
    private boolean flag1 = false;
    private String text1 = null;
    private String text2 = null;
    private Object handle2 = null;
    private double ratio1 = 0.0;
    private int count2 = 0;
    private String text3 = null;

    private int fetchCount1() {
        return 0;
    }

    private boolean fetchFlag1() {
        return false;
    }

    private Object fetchHandle1() {
        return null;
    }

    private float fetchScale1() {
        return 0.0F;
    }

    /**
     * Returns 0.0 without reading ratio1; fetchRatio2 and fetchRatio3 return exactly the same
     * value.
     */
    private double fetchRatio1() {
        return 0.0;
    }

    private String fetchText1() {
        return null;
    }

    private double fetchRatio2() {
        return 0.0;
    }

    private double fetchRatio3() {
        return 0.0;
    }
}
