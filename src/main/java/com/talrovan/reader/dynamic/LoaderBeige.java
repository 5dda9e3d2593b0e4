/*
 * Defines ten private fields holding defaults and eight private getters returning null, false, 0
 * or 0.0 literals. The getters share no state with the fields and with each other, so order of
 * calls doesn't matter.
 */
package com.talrovan.reader.dynamic;

public class LoaderBeige {
    private String text1 = null;
    private int count1 = 0;
    private long stamp1 = 0L;
    private boolean flag1 = false;
    private Object handle1 = null;
    private long stamp2 = 0L;
    private Object handle2 = null;
    private String text2 = null;
    private boolean flag2 = false;
    private int count2 = 0;

    /**
     * Returns 0.0F even though no float field is declared here; the value comes only from the
     * literal.
     */
    private float fetchScale1() {
        return 0.0F;
    }

    private int fetchCount1() {
        return 0;
    }

    private String fetchText1() {
        return null;
    }

    private boolean fetchFlag1() {
        return false;
    }

    private boolean fetchFlag2() {
        return false;
    }

    private double fetchRatio1() {
        return 0.0;
    }

    private String fetchText2() {
        return null;
    }

    private boolean fetchFlag3() {
        return false;
    }
}
