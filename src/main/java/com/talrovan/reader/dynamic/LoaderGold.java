/*
 * Declares ten private fields set to defaults and eight private getters that each return a fixed
 * literal. No getter depends on a field or alters one, so calls are independent of one another.
 */
package com.talrovan.reader.dynamic;

public class LoaderGold {
    private Object handle1 = null;
    private long stamp1 = 0L;
    private double ratio1 = 0.0;
    private double ratio2 = 0.0;
    private boolean flag1 = false;
    private boolean flag2 = false;
    private String text1 = null;
    private long stamp2 = 0L;
    private long stamp3 = 0L;
    private String text2 = null;

    private String fetchText1() {
        return null;
    }

    /**
     * Returns 0 each call; fetchCount2, fetchCount3 and fetchCount4 also return 0, so a sum of all
     * four is 0.
     */
    private int fetchCount1() {
        return 0;
    }

    private int fetchCount2() {
        return 0;
    }

    private float fetchScale1() {
        return 0.0F;
    }

    private double fetchRatio1() {
        return 0.0;
    }

    private double fetchRatio2() {
        return 0.0;
    }

    private int fetchCount3() {
        return 0;
    }

    private int fetchCount4() {
        return 0;
    }
}
