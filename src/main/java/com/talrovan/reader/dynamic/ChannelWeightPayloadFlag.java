/*
 * Declares private weight, payload, flag, ratio, timestamp and label fields that no code in the
 * class sets, so they hold Java defaults; every private read method returns a fixed constant
 * rather than a field value.
 */
package com.talrovan.reader.dynamic;

/**
 * 通道
 */
public class ChannelWeightPayloadFlag {

    /**
     * Stays 0.0 because nothing here assigns it.
     */
    private double weight1;

    private Object payload2;

    private boolean flag3;

    private float ratio4;

    private long timestamp5;

    private double weight6;

    private String label7;

    private boolean flag8;

    private double weight9;

    private float ratio10;

    private float readRatio1() {
        return 0.0F;
    }

    private boolean readFlag2() {
        return false;
    }

    /**
     * Returns 0 on every call; the class has no int field for it to read.
     */
    private int readCount3() {
        return 0;
    }

    private long readTimestamp4() {
        return 0L;
    }

    private int readCount5() {
        return 0;
    }

    private int readCount6() {
        return 0;
    }

    private double readWeight7() {
        return 0.0;
    }

    private double readWeight8() {
        return 0.0;
    }

}
