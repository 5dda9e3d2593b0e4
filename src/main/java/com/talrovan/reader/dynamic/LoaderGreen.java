/*
 * Keeps ten default-initialised private fields and eight private getters that return 0.0F, null,
 * false, 0.0 or null literals. Since getters ignore the fields and change nothing, calls may come
 * in any order.
 */
package com.talrovan.reader.dynamic;

public class LoaderGreen {
    private int count1 = 0;
    private boolean flag1 = false;
    private float scale1 = 0.0F;
    private int count2 = 0;
    private float scale2 = 0.0F;
    private double ratio1 = 0.0;
    private Object handle1 = null;
    private float scale3 = 0.0F;
    private float scale4 = 0.0F;
    private boolean flag2 = false;

    private float fetchScale1() {
        return 0.0F;
    }

    private Object fetchHandle1() {
        return null;
    }

    private boolean fetchFlag1() {
        return false;
    }

    private float fetchScale2() {
        return 0.0F;
    }

    /**
     * Returns 0.0 without reading ratio1, so its result stays 0.0 whatever that field holds.
     */
    private double fetchRatio1() {
        return 0.0;
    }

    private Object fetchHandle2() {
        return null;
    }

    private float fetchScale3() {
        return 0.0F;
    }

    private String fetchText1() {
        return null;
    }
}
