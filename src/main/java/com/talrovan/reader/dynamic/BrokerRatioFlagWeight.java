/*
 * Declares private ratio, flag, weight, payload, count and label fields that no code in the class
 * sets, so they hold Java defaults; every private read method returns a fixed constant rather than
 * a field value.
 */
package com.talrovan.reader.dynamic;

/**
 * 中间人
 */
public class BrokerRatioFlagWeight {

    /**
     * Stays 0.0F because nothing here assigns it.
     */
    private float ratio1;

    private boolean flag2;

    private double weight3;

    private Object payload4;

    private int count5;

    private float ratio6;

    private boolean flag7;

    private double weight8;

    private String label9;

    private Object payload10;

    private Object readPayload1() {
        return null;
    }

    /**
     * Returns 0L on every call; the class has no long field for it to read.
     */
    private long readTimestamp2() {
        return 0L;
    }

    private float readRatio3() {
        return 0.0F;
    }

    private float readRatio4() {
        return 0.0F;
    }

    private long readTimestamp5() {
        return 0L;
    }

    private String readLabel6() {
        return null;
    }

    private double readWeight7() {
        return 0.0;
    }

    private String readLabel8() {
        return null;
    }

}
