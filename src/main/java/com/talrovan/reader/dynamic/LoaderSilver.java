/*
 * Holds ten default-initialised private fields and eight private getters that return constant
 * boolean, long, float, double or int values. Getters ignore fields entirely and mutate nothing,
 * so call order never matters.
 */
package com.talrovan.reader.dynamic;

public class LoaderSilver {
    private boolean flag1 = false;
    private float scale1 = 0.0F;
    private int count1 = 0;
    private float scale2 = 0.0F;
    private float scale3 = 0.0F;
    private int count2 = 0;
    private String text1 = null;
    private long stamp1 = 0L;
    private String text2 = null;
    private boolean flag2 = false;

    /**
     * Returns false and reads neither flag1 nor flag2; fetchFlag2 gives the identical result.
     */
    private boolean fetchFlag1() {
        return false;
    }

    private long fetchStamp1() {
        return 0L;
    }

    private float fetchScale1() {
        return 0.0F;
    }

    private double fetchRatio1() {
        return 0.0;
    }

    private boolean fetchFlag2() {
        return false;
    }

    private int fetchCount1() {
        return 0;
    }

    private long fetchStamp2() {
        return 0L;
    }

    private double fetchRatio2() {
        return 0.0;
    }
}
