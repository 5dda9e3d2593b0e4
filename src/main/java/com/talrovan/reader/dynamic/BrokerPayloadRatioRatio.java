/*
 * Declares private payload, ratio, weight and flag fields that no method in the class writes, so
 * each holds its Java default; every private read method returns a fixed constant instead of a
 * field value.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerPayloadRatioRatio {

    /**
     * Remains null, as no code here sets it.
     */
    private Object payload1;

    private float ratio2;

    private float ratio3;

    private double weight4;

    private float ratio5;

    private double weight6;

    private Object payload7;

    private float ratio8;

    private float ratio9;

    private boolean flag10;

    /**
     * Returns 0L on every call; the class declares no long field it could read.
     */
    private long readTimestamp1() {
        return 0L;
    }

    private int readCount2() {
        return 0;
    }

    private double readWeight3() {
        return 0.0;
    }

    private double readWeight4() {
        return 0.0;
    }

    private boolean readFlag5() {
        return false;
    }

    private long readTimestamp6() {
        return 0L;
    }

    private String readLabel7() {
        return null;
    }

    private Object readPayload8() {
        return null;
    }

}
