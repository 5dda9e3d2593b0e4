/*
 * Stores ten default-initialised private fields alongside eight private getters returning fixed
 * float, Object, String, int or long literals. Fields are not read by any getter, and no getter
 * has side effects.
 */
package com.talrovan.reader.dynamic;

public class LoaderMagenta {
    private String text1 = null;
    private boolean flag1 = false;
    private int count1 = 0;
    private int count2 = 0;
    private String text2 = null;
    private float scale1 = 0.0F;
    private boolean flag2 = false;
    private boolean flag3 = false;
    private int count3 = 0;
    private float scale2 = 0.0F;

    /**
     * Returns 0.0F, as do fetchScale2 and fetchScale3; neither scale1 nor scale2 feeds into any of
     * them.
     */
    private float fetchScale1() {
        return 0.0F;
    }

    private Object fetchHandle1() {
        return null;
    }

    private String fetchText1() {
        return null;
    }

    private float fetchScale2() {
        return 0.0F;
    }

    private int fetchCount1() {
        return 0;
    }

    private long fetchStamp1() {
        return 0L;
    }

    private float fetchScale3() {
        return 0.0F;
    }

    private String fetchText2() {
        return null;
    }
}
