/*
 * Declares private payload, count, timestamp, ratio and flag fields that no method in the class
 * writes, so each keeps its Java default; every private read method returns a constant without
 * consulting them.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerPayloadCountTimestamp {

    /**
     * Remains null, as no code here sets it.
     */
    private Object payload1;

    private int count2;

    private long timestamp3;

    private long timestamp4;

    private long timestamp5;

    private float ratio6;

    private float ratio7;

    private Object payload8;

    private int count9;

    private boolean flag10;

    /**
     * Returns 0.0 on every call; the class declares no double field it could draw from.
     */
    private double readWeight1() {
        return 0.0;
    }

    private String readLabel2() {
        return null;
    }

    private double readWeight3() {
        return 0.0;
    }

    private float readRatio4() {
        return 0.0F;
    }

    private boolean readFlag5() {
        return false;
    }

    private Object readPayload6() {
        return null;
    }

    private float readRatio7() {
        return 0.0F;
    }

    private String readLabel8() {
        return null;
    }

}
