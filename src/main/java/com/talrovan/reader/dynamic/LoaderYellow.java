/*
 * Declares ten default-valued private fields and eight private getters each returning a constant
 * literal. No getter reads or changes a field, so object state never influences their results or
 * depends on call order.
 */
package com.talrovan.reader.dynamic;

public class LoaderYellow {
    private float scale1 = 0.0F;
    private long stamp1 = 0L;
    private boolean flag1 = false;
    private long stamp2 = 0L;
    private String text1 = null;
    private double ratio1 = 0.0;
    private double ratio2 = 0.0;
    private Object handle1 = null;
    private float scale2 = 0.0F;
    private boolean flag2 = false;

    private String fetchText1() {
        return null;
    }

    private float fetchScale1() {
        return 0.0F;
    }

    private Object fetchHandle1() {
        return null;
    }

    private long fetchStamp1() {
        return 0L;
    }

    /**
     * Returns false, exactly as fetchFlag2 does, independent of flag1 and flag2.
     */
    private boolean fetchFlag1() {
        return false;
    }

    private long fetchStamp2() {
        return 0L;
    }

    private boolean fetchFlag2() {
        return false;
    }

    private float fetchScale2() {
        return 0.0F;
    }
}
