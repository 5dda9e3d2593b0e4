/*
 * Declares private payload, timestamp, ratio, weight, label and count fields that nothing in the
 * class assigns, so they keep Java defaults; every private read method returns a constant without
 * consulting them.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerPayloadTimestampRatio {

    /**
     * Keeps null from construction, since no method writes it.
     */
    private Object payload1;

    private long timestamp2;

    private float ratio3;

    private double weight4;

    private long timestamp5;

    private double weight6;

    private String label7;

    private double weight8;

    private int count9;

    private double weight10;

    private Object readPayload1() {
        return null;
    }

    private String readLabel2() {
        return null;
    }

    /**
     * Returns false on every call; no boolean field exists in the class to back it.
     */
    private boolean readFlag3() {
        return false;
    }

    private int readCount4() {
        return 0;
    }

    private float readRatio5() {
        return 0.0F;
    }

    private int readCount6() {
        return 0;
    }

    private long readTimestamp7() {
        return 0L;
    }

    private boolean readFlag8() {
        return false;
    }

}
