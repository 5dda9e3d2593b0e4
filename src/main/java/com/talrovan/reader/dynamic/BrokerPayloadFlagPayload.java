/*
 * Declares private payload, flag, count, weight and label fields that nothing in the class
 * assigns, so they hold Java defaults; every private read method returns a fixed constant rather
 * than a field value.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerPayloadFlagPayload {

    /**
     * Keeps null from construction, since no method writes it.
     */
    private Object payload1;

    private boolean flag2;

    private Object payload3;

    private boolean flag4;

    private int count5;

    private int count6;

    private double weight7;

    private double weight8;

    private String label9;

    private double weight10;

    private boolean readFlag1() {
        return false;
    }

    /**
     * Returns 0L on every call; no long field exists in the class to back it.
     */
    private long readTimestamp2() {
        return 0L;
    }

    private long readTimestamp3() {
        return 0L;
    }

    private long readTimestamp4() {
        return 0L;
    }

    private float readRatio5() {
        return 0.0F;
    }

    private boolean readFlag6() {
        return false;
    }

    private int readCount7() {
        return 0;
    }

    private Object readPayload8() {
        return null;
    }

}
