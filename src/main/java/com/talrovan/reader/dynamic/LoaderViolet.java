/*
 * Keeps ten private fields set to defaults, four of them longs, and eight private getters
 * returning constants. The getters neither read nor write fields, so results never vary between
 * calls or with call order.
 */
package com.talrovan.reader.dynamic;

public class LoaderViolet {
    private long stamp1 = 0L;
    private long stamp2 = 0L;
    private boolean flag1 = false;
    private String text1 = null;
    private long stamp3 = 0L;
    private float scale1 = 0.0F;
    private double ratio1 = 0.0;
    private long stamp4 = 0L;
    private Object handle1 = null;
    private String text2 = null;

    /**
     * Returns null, like fetchText2, rather than the contents of text1 or text2.
     */
    private String fetchText1() {
        return null;
    }

    private Object fetchHandle1() {
        return null;
    }

    private boolean fetchFlag1() {
        return false;
    }

    private long fetchStamp1() {
        return 0L;
    }

    private boolean fetchFlag2() {
        return false;
    }

    private int fetchCount1() {
        return 0;
    }

    private int fetchCount2() {
        return 0;
    }

    private String fetchText2() {
        return null;
    }
}
