/*
 * Declares private label, count, ratio, weight and flag fields that no code in the class sets, so
 * each holds its Java default; every private read method returns a constant instead of a field
 * value.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerLabelCountRatio {

    /**
     * Stays null because nothing here assigns it.
     */
    private String label1;

    private int count2;

    private float ratio3;

    private float ratio4;

    private double weight5;

    private double weight6;

    private boolean flag7;

    private boolean flag8;

    private boolean flag9;

    private float ratio10;

    /**
     * Returns null on every call; the class has no Object field for it to read.
     */
    private Object readPayload1() {
        return null;
    }

    private String readLabel2() {
        return null;
    }

    private float readRatio3() {
        return 0.0F;
    }

    private double readWeight4() {
        return 0.0;
    }

    private double readWeight5() {
        return 0.0;
    }

    private float readRatio6() {
        return 0.0F;
    }

    private double readWeight7() {
        return 0.0;
    }

    private int readCount8() {
        return 0;
    }

}
