/*
 * Declares private flag, payload, timestamp, ratio and count fields that nothing in the class
 * assigns, so each holds its Java default; every private read method returns a fixed constant and
 * reads none of them.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerFlagFlagPayload {

    /**
     * Keeps false from construction, as no method sets it.
     */
    private boolean flag1;

    private boolean flag2;

    private Object payload3;

    private long timestamp4;

    private Object payload5;

    private float ratio6;

    private long timestamp7;

    private int count8;

    private int count9;

    private int count10;

    /**
     * Returns 0.0F regardless of ratio6, which it never reads.
     */
    private float readRatio1() {
        return 0.0F;
    }

    private int readCount2() {
        return 0;
    }

    private boolean readFlag3() {
        return false;
    }

    private double readWeight4() {
        return 0.0;
    }

    private float readRatio5() {
        return 0.0F;
    }

    private long readTimestamp6() {
        return 0L;
    }

    private long readTimestamp7() {
        return 0L;
    }

    private float readRatio8() {
        return 0.0F;
    }

}
