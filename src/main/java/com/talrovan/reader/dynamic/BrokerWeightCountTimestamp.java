/*
 * Declares private weight, count, timestamp, ratio and flag fields that no code in the class sets,
 * so they hold Java defaults; every private read method returns a fixed constant instead of a
 * field value.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerWeightCountTimestamp {

    /**
     * Stays 0.0 because nothing here assigns it.
     */
    private double weight1;

    private int count2;

    private long timestamp3;

    private double weight4;

    private float ratio5;

    private double weight6;

    private boolean flag7;

    private int count8;

    private int count9;

    private int count10;

    private double readWeight1() {
        return 0.0;
    }

    private boolean readFlag2() {
        return false;
    }

    /**
     * Returns null on every call; the class has no Object field for it to read.
     */
    private Object readPayload3() {
        return null;
    }

    private boolean readFlag4() {
        return false;
    }

    private String readLabel5() {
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
