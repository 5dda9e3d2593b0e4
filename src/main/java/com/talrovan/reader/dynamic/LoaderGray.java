/*
 * Stores ten private fields, five of them Object handles, at default values, plus eight private
 * getters returning constants. The getters read no field, so object state never reaches their
 * results.
 */
package com.talrovan.reader.dynamic;

public class LoaderGray {
    private Object handle1 = null;
    private Object handle2 = null;
    private Object handle3 = null;
    private long stamp1 = 0L;
    private float scale1 = 0.0F;
    private int count1 = 0;
    private double ratio1 = 0.0;
    private float scale2 = 0.0F;
    private Object handle4 = null;
    private Object handle5 = null;

    /**
     * Returns 0.0F independent of scale1 and scale2; fetchScale2 and fetchScale3 return that same
     * literal.
     */
    private float fetchScale1() {
        return 0.0F;
    }

    private float fetchScale2() {
        return 0.0F;
    }

    private Object fetchHandle1() {
        return null;
    }

    private float fetchScale3() {
        return 0.0F;
    }

    private double fetchRatio1() {
        return 0.0;
    }

    private boolean fetchFlag1() {
        return false;
    }

    private Object fetchHandle2() {
        return null;
    }

    private int fetchCount1() {
        return 0;
    }
}
