/*
 * Declares ten private fields at default values and eight private getters returning fixed
 * literals. No getter touches the fields, so their results stay constant regardless of state or of
 * which getter ran first.
 */
package com.talrovan.reader.dynamic;

public class LoaderTeal {
    private long stamp1 = 0L;
    private float scale1 = 0.0F;
    private String text1 = null;
    private boolean flag1 = false;
    private int count1 = 0;
    private String text2 = null;
    private String text3 = null;
    private Object handle1 = null;
    private boolean flag2 = false;
    private boolean flag3 = false;

    private int fetchCount1() {
        return 0;
    }

    private Object fetchHandle1() {
        return null;
    }

    /**
     * Returns 0L, as do fetchStamp2 and fetchStamp3; stamp1 is not consulted by any of them.
     */
    private long fetchStamp1() {
        return 0L;
    }

    private boolean fetchFlag1() {
        return false;
    }

    private long fetchStamp2() {
        return 0L;
    }

    private Object fetchHandle2() {
        return null;
    }

    private long fetchStamp3() {
        return 0L;
    }

    private int fetchCount2() {
        return 0;
    }
}
