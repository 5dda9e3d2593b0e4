/*
 * Declares private ratio, payload, label, flag, timestamp and weight fields that no method in the
 * class writes, leaving Java defaults; every private read method returns a constant without
 * reading any field.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerRatioPayloadLabel {

    /**
     * Remains 0.0F, as no code here sets it.
     */
    private float ratio1;

    private Object payload2;

    private String label3;

    private float ratio4;

    private boolean flag5;

    private long timestamp6;

    private String label7;

    private float ratio8;

    private double weight9;

    private String label10;

    private long readTimestamp1() {
        return 0L;
    }

    private boolean readFlag2() {
        return false;
    }

    /**
     * Returns 0 on every call; the class declares no int field it could read.
     */
    private int readCount3() {
        return 0;
    }

    private long readTimestamp4() {
        return 0L;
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

    private Object readPayload8() {
        return null;
    }

}
