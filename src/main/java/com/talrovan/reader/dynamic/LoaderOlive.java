/*
 * Declares ten private fields set to defaults, four of them booleans, and eight private getters
 * returning fixed literals. Getters neither read nor change fields, so they are independent of
 * call order.
 */
package com.talrovan.reader.dynamic;

public class LoaderOlive {
    private String text1 = null;
    private double ratio1 = 0.0;
    private boolean flag1 = false;
    private boolean flag2 = false;
    private boolean flag3 = false;
    private int count1 = 0;
    private boolean flag4 = false;
    private int count2 = 0;
    private float scale1 = 0.0F;
    private Object handle1 = null;

    private long fetchStamp1() {
        return 0L;
    }

    private int fetchCount1() {
        return 0;
    }

    private double fetchRatio1() {
        return 0.0;
    }

    /**
     * Returns false; fetchFlag2 and fetchFlag3 do too, and none of them reads flag1 through flag4.
     */
    private boolean fetchFlag1() {
        return false;
    }

    private String fetchText1() {
        return null;
    }

    private boolean fetchFlag2() {
        return false;
    }

    private long fetchStamp2() {
        return 0L;
    }

    private boolean fetchFlag3() {
        return false;
    }
}
