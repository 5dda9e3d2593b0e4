/*
 * Keeps ten private fields at defaults and eight private getters that return 0.0F, null or
 * false-free constants without reading state. Getter results therefore never change between calls,
 * whatever order they run in.
 */
package com.talrovan.reader.dynamic;

public class LoaderJade {
    private int count1 = 0;
    private Object handle1 = null;
    private long stamp1 = 0L;
    private long stamp2 = 0L;
    private Object handle2 = null;
    private boolean flag1 = false;
    private String text1 = null;
    private boolean flag2 = false;
    private float scale1 = 0.0F;
    private double ratio1 = 0.0;

    private float fetchScale1() {
        return 0.0F;
    }

    private String fetchText1() {
        return null;
    }

    private String fetchText2() {
        return null;
    }

    private float fetchScale2() {
        return 0.0F;
    }

    /**
     * Returns null, as do fetchHandle2 and fetchHandle3; handle1 and handle2 are never consulted.
     */
    private Object fetchHandle1() {
        return null;
    }

    private Object fetchHandle2() {
        return null;
    }

    private Object fetchHandle3() {
        return null;
    }

    private float fetchScale3() {
        return 0.0F;
    }
}
