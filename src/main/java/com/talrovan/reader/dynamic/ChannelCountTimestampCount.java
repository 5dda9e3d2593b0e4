/*
 * Declares private count, timestamp, weight and label fields that no code in the class sets,
 * leaving Java defaults in place; every private read method returns a constant without reading any
 * field.
 */
package com.talrovan.reader.dynamic;

/**
 * 通道
 */
public class ChannelCountTimestampCount {

    /**
     * Stays 0 because nothing here assigns it.
     */
    private int count1;

    private long timestamp2;

    private int count3;

    private int count4;

    private double weight5;

    private double weight6;

    private long timestamp7;

    private double weight8;

    private String label9;

    private int count10;

    private String readLabel1() {
        return null;
    }

    /**
     * Returns 0.0F on every call; the class has no float field for it to read.
     */
    private float readRatio2() {
        return 0.0F;
    }

    private Object readPayload3() {
        return null;
    }

    private Object readPayload4() {
        return null;
    }

    private boolean readFlag5() {
        return false;
    }

    private float readRatio6() {
        return 0.0F;
    }

    private Object readPayload7() {
        return null;
    }

    private String readLabel8() {
        return null;
    }

}
