/*
 * Declares private flag, ratio, payload, count, timestamp, weight and label fields that no method
 * in the class writes, leaving Java defaults; every private read method returns a constant rather
 * than a field value.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerFlagRatioRatio {

    /**
     * Stays false because no code here sets it.
     */
    private boolean flag1;

    private float ratio2;

    private float ratio3;

    private Object payload4;

    private int count5;

    private long timestamp6;

    private double weight7;

    private long timestamp8;

    private String label9;

    private Object payload10;

    /**
     * Returns 0.0F whatever ratio2 and ratio3 hold, as it reads neither.
     */
    private float readRatio1() {
        return 0.0F;
    }

    private float readRatio2() {
        return 0.0F;
    }

    private String readLabel3() {
        return null;
    }

    private boolean readFlag4() {
        return false;
    }

    private Object readPayload5() {
        return null;
    }

    private Object readPayload6() {
        return null;
    }

    private int readCount7() {
        return 0;
    }

    private float readRatio8() {
        return 0.0F;
    }

}
