/*
 * Holds ten private fields at default values and eight private getters that always return null,
 * false or zero. The getters read no field and have no side effects, so any call order gives
 * identical results.
 */
package com.talrovan.reader.dynamic;

public class LoaderCyan {
    private double ratio1 = 0.0;
    private float scale1 = 0.0F;
    private double ratio2 = 0.0;
    private double ratio3 = 0.0;
    private String text1 = null;
    private double ratio4 = 0.0;
    private boolean flag1 = false;
    private boolean flag2 = false;
    private Object handle1 = null;
    private boolean flag3 = false;

    private int fetchCount1() {
        return 0;
    }

    private long fetchStamp1() {
        return 0L;
    }

    private boolean fetchFlag1() {
        return false;
    }

    private double fetchRatio1() {
        return 0.0;
    }

    private float fetchScale1() {
        return 0.0F;
    }

    /**
     * Returns null rather than text1, which goes unread here; fetchText2 also returns null.
     */
    private String fetchText1() {
        return null;
    }

    private String fetchText2() {
        return null;
    }

    private int fetchCount2() {
        return 0;
    }
}
