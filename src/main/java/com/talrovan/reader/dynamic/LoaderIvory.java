/*
 * Declares ten default-valued private fields and eight private getters, half of them returning the
 * long literal 0L. The getters are free of side effects and ignore the fields, so they can run in
 * any order.
 */
package com.talrovan.reader.dynamic;

public class LoaderIvory {
    private String text1 = null;
    private String text2 = null;
    private float scale1 = 0.0F;
    private String text3 = null;
    private Object handle1 = null;
    private boolean flag1 = false;
    private double ratio1 = 0.0;
    private Object handle2 = null;
    private float scale2 = 0.0F;
    private long stamp1 = 0L;

    /**
     * Returns 0L; fetchStamp2, fetchStamp3 and fetchStamp4 return the same literal, and none reads
     * stamp1.
     */
    private long fetchStamp1() {
        return 0L;
    }

    private String fetchText1() {
        return null;
    }

    private long fetchStamp2() {
        return 0L;
    }

    private int fetchCount1() {
        return 0;
    }

    private long fetchStamp3() {
        return 0L;
    }

    private Object fetchHandle1() {
        return null;
    }

    private long fetchStamp4() {
        return 0L;
    }

    private boolean fetchFlag1() {
        return false;
    }
}
