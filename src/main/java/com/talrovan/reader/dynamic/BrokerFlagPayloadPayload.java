/*
 * Declares private flag, payload, count and ratio fields that no code in the class sets, so they
 * hold Java defaults; every private read method returns a fixed constant without consulting them.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerFlagPayloadPayload {

    /**
     * Keeps false from construction, since nothing assigns it.
     */
    private boolean flag1;

    private Object payload2;

    private Object payload3;

    private int count4;

    private boolean flag5;

    private float ratio6;

    private float ratio7;

    private int count8;

    private float ratio9;

    private int count10;

    private double readWeight1() {
        return 0.0;
    }

    private int readCount2() {
        return 0;
    }

    /**
     * Returns null on every call, independent of payload2 and payload3.
     */
    private Object readPayload3() {
        return null;
    }

    private long readTimestamp4() {
        return 0L;
    }

    private boolean readFlag5() {
        return false;
    }

    private long readTimestamp6() {
        return 0L;
    }

    private double readWeight7() {
        return 0.0;
    }

    private double readWeight8() {
        return 0.0;
    }

}
