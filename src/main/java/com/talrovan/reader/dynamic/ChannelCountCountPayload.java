/*
 * Declares private count, payload, ratio, flag, weight and timestamp fields that nothing in the
 * class assigns, so they hold Java defaults; every private read method returns a fixed constant
 * rather than a field value.
 */
package com.talrovan.reader.dynamic;

/**
 * 通道
 */
public class ChannelCountCountPayload {

    /**
     * Keeps 0 from construction, since no method writes it.
     */
    private int count1;

    private int count2;

    private Object payload3;

    private float ratio4;

    private Object payload5;

    private boolean flag6;

    private double weight7;

    private boolean flag8;

    private long timestamp9;

    private boolean flag10;

    private double readWeight1() {
        return 0.0;
    }

    private double readWeight2() {
        return 0.0;
    }

    private int readCount3() {
        return 0;
    }

    private float readRatio4() {
        return 0.0F;
    }

    private long readTimestamp5() {
        return 0L;
    }

    private float readRatio6() {
        return 0.0F;
    }

    /**
     * Returns null on every call; no String field exists in the class to back it.
     */
    private String readLabel7() {
        return null;
    }

    private int readCount8() {
        return 0;
    }

}
