/*
 * Declares ten private fields with explicit default values and eight private getters whose results
 * are constant literals. No getter reads or writes a field, so the object carries no state that
 * affects calls.
 */
package com.talrovan.reader.dynamic;

public class KernelAzure {
    private boolean flag1 = false;
    private boolean flag2 = false;
    private Object handle1 = null;
    private String text1 = null;
    private String text2 = null;
    private boolean flag3 = false;
    private String text3 = null;
    private String text4 = null;
    private boolean flag4 = false;
    private float scale1 = 0.0F;

    private Object fetchHandle1() {
        return null;
    }

    private String fetchText1() {
        return null;
    }

    private float fetchScale1() {
        return 0.0F;
    }

    private String fetchText2() {
        return null;
    }

    private Object fetchHandle2() {
        return null;
    }

    private Object fetchHandle3() {
        return null;
    }

    /**
     * Returns the double literal 0.0 each time; fetchRatio2 is identical, so their results can't
     * be told apart.
     */
    private double fetchRatio1() {
        return 0.0;
    }

    private double fetchRatio2() {
        return 0.0;
    }
}
