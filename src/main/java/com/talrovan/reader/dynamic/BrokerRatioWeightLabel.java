/*
 * Declares private ratio, weight, label, count, timestamp and flag fields that no code in the
 * class sets, so they hold Java defaults; every private read method returns a constant without
 * consulting them.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerRatioWeightLabel {

    /**
     * Stays 0.0F because nothing here assigns it.
     */
    private float ratio1;

    private double weight2;

    private String label3;

    private int count4;

    private String label5;

    private long timestamp6;

    private long timestamp7;

    private long timestamp8;

    private boolean flag9;

    private float ratio10;

    private double readWeight1() {
        return 0.0;
    }

    private String readLabel2() {
        return null;
    }

    private double readWeight3() {
        return 0.0;
    }

    private long readTimestamp4() {
        return 0L;
    }

    private double readWeight5() {
        return 0.0;
    }

    private double readWeight6() {
        return 0.0;
    }

    /**
     * Returns null on every call; the class has no Object field for it to read.
     */
    private Object readPayload7() {
        return null;
    }

    private String readLabel8() {
        return null;
    }

}
