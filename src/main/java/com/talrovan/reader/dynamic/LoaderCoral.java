/*
 * Declares ten default-valued private fields and eight private getters returning fixed literals of
 * long, Object, double, String or float type. Calls read no field and change nothing, so they need
 * no particular order.
 */
package com.talrovan.reader.dynamic;

public class LoaderCoral {
    private boolean flag1 = false;
    private long stamp1 = 0L;
    private double ratio1 = 0.0;
    private double ratio2 = 0.0;
    private int count1 = 0;
    private long stamp2 = 0L;
    private int count2 = 0;
    private double ratio3 = 0.0;
    private float scale1 = 0.0F;
    private int count3 = 0;

    /**
     * Returns 0L each time; fetchStamp2 and fetchStamp3 yield the same literal, so none reflects
     * stamp1 or stamp2.
     */
    private long fetchStamp1() {
        return 0L;
    }

    private Object fetchHandle1() {
        return null;
    }

    private double fetchRatio1() {
        return 0.0;
    }

    private long fetchStamp2() {
        return 0L;
    }

    private String fetchText1() {
        return null;
    }

    private long fetchStamp3() {
        return 0L;
    }

    private String fetchText2() {
        return null;
    }

    private float fetchScale1() {
        return 0.0F;
    }
}
