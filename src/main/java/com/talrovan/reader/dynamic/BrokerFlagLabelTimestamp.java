/*
 * Declares private flag, label, timestamp, payload, count and ratio fields that no method in the
 * class writes, so they keep Java defaults; every private read method returns a fixed constant
 * instead of a field value.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerFlagLabelTimestamp {

    /**
     * Starts false and no code here changes it.
     */
    private boolean flag1;

    private String label2;

    private long timestamp3;

    private Object payload4;

    private Object payload5;

    private String label6;

    private boolean flag7;

    private Object payload8;

    private int count9;

    private float ratio10;

    /**
     * Returns 0L on every call without reading timestamp3.
     */
    private long readTimestamp1() {
        return 0L;
    }

    private Object readPayload2() {
        return null;
    }

    private double readWeight3() {
        return 0.0;
    }

    private int readCount4() {
        return 0;
    }

    private Object readPayload5() {
        return null;
    }

    private long readTimestamp6() {
        return 0L;
    }

    private float readRatio7() {
        return 0.0F;
    }

    private float readRatio8() {
        return 0.0F;
    }

}
