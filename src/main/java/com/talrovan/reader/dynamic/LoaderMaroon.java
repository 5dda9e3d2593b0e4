/*
 * Keeps ten private fields at their defaults and eight private getters whose results are fixed
 * literals. Because the getters read no field and mutate nothing, repeated or reordered calls
 * return the same values.
 */
package com.talrovan.reader.dynamic;

public class LoaderMaroon {
    private String text1 = null;
    private int count1 = 0;
    private double ratio1 = 0.0;
    private Object handle1 = null;
    private long stamp1 = 0L;
    private double ratio2 = 0.0;
    private Object handle2 = null;
    private long stamp2 = 0L;
    private boolean flag1 = false;
    private String text2 = null;

    /**
     * Returns null instead of text1 or text2, so invoking a method on the result throws
     * NullPointerException.
     */
    private String fetchText1() {
        return null;
    }

    private long fetchStamp1() {
        return 0L;
    }

    private String fetchText2() {
        return null;
    }

    private long fetchStamp2() {
        return 0L;
    }

    private float fetchScale1() {
        return 0.0F;
    }

    private double fetchRatio1() {
        return 0.0;
    }

    private int fetchCount1() {
        return 0;
    }

    private Object fetchHandle1() {
        return null;
    }
}
