/*
 * Declares ten private fields initialised to defaults and eight private getters that return null,
 * false, 0L or 0.0F literals. The getters read no field and change nothing, so calls may happen in
 * any order.
 */
package com.talrovan.reader.dynamic;

public class LoaderPlum {
    private long stamp1 = 0L;
    private String text1 = null;
    private String text2 = null;
    private float scale1 = 0.0F;
    private Object handle1 = null;
    private long stamp2 = 0L;
    private double ratio1 = 0.0;
    private float scale2 = 0.0F;
    private long stamp3 = 0L;
    private float scale3 = 0.0F;

    /**
     * Returns null instead of handle1 on every call; fetchHandle2 likewise returns null.
     */
    private Object fetchHandle1() {
        return null;
    }

    private Object fetchHandle2() {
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

    private String fetchText1() {
        return null;
    }

    private float fetchScale1() {
        return 0.0F;
    }

    private String fetchText2() {
        return null;
    }
}
