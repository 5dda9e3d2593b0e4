/*
 * Declares private label, weight, flag, payload and count fields that no code in the class sets,
 * so they hold Java defaults; every private read method returns a fixed constant instead of a
 * field value.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerLabelWeightLabel {

    /**
     * Stays null because nothing here assigns it.
     */
    private String label1;

    private double weight2;

    private String label3;

    private boolean flag4;

    private Object payload5;

    private Object payload6;

    private int count7;

    private double weight8;

    private String label9;

    private String label10;

    private String readLabel1() {
        return null;
    }

    /**
     * Returns 0.0F on every call; the class has no float field for it to read.
     */
    private float readRatio2() {
        return 0.0F;
    }

    private int readCount3() {
        return 0;
    }

    private boolean readFlag4() {
        return false;
    }

    private long readTimestamp5() {
        return 0L;
    }

    private boolean readFlag6() {
        return false;
    }

    private float readRatio7() {
        return 0.0F;
    }

    private int readCount8() {
        return 0;
    }

}
