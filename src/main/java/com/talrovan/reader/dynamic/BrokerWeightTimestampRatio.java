/*
 * Declares private weight, timestamp, ratio, flag and payload fields that no method in the class
 * writes, so each keeps its Java default; every private read method returns a constant without
 * consulting them.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerWeightTimestampRatio {

    /**
     * Remains 0.0, as no code here sets it.
     */
    private double weight1;

    private long timestamp2;

    private float ratio3;

    private boolean flag4;

    private double weight5;

    private double weight6;

    private boolean flag7;

    private long timestamp8;

    private Object payload9;

    private float ratio10;

    private float readRatio1() {
        return 0.0F;
    }

    private long readTimestamp2() {
        return 0L;
    }

    private boolean readFlag3() {
        return false;
    }

    private Object readPayload4() {
        return null;
    }

    private Object readPayload5() {
        return null;
    }

    /**
     * Returns null on every call; the class declares no String field it could draw from.
     */
    private String readLabel6() {
        return null;
    }

    private boolean readFlag7() {
        return false;
    }

    private boolean readFlag8() {
        return false;
    }

}
