/*
 * Declares private timestamp, flag, weight, label and count fields that no method in the class
 * writes, so each holds its Java default; every private read method returns a fixed constant
 * rather than a field value.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerTimestampFlagWeight {

    /**
     * Remains 0L, as no code here sets it.
     */
    private long timestamp1;

    private boolean flag2;

    private double weight3;

    private long timestamp4;

    private String label5;

    private String label6;

    private int count7;

    private double weight8;

    private int count9;

    private long timestamp10;

    /**
     * Returns 0.0F on every call; the class declares no float field it could draw from.
     */
    private float readRatio1() {
        return 0.0F;
    }

    private Object readPayload2() {
        return null;
    }

    private double readWeight3() {
        return 0.0;
    }

    private String readLabel4() {
        return null;
    }

    private long readTimestamp5() {
        return 0L;
    }

    private double readWeight6() {
        return 0.0;
    }

    private long readTimestamp7() {
        return 0L;
    }

    private long readTimestamp8() {
        return 0L;
    }

}
