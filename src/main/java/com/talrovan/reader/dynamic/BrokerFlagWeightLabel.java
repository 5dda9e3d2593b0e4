/*
 * Declares private flag, weight, label, ratio, timestamp and count fields that nothing in the
 * class assigns, so they keep Java defaults; every private read method returns a fixed constant
 * without touching them.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerFlagWeightLabel {

    /**
     * Holds false throughout, since no method writes it.
     */
    private boolean flag1;

    private double weight2;

    private String label3;

    private String label4;

    private String label5;

    private float ratio6;

    private boolean flag7;

    private long timestamp8;

    private int count9;

    private double weight10;

    /**
     * Returns null on every call without reading any label field.
     */
    private String readLabel1() {
        return null;
    }

    private boolean readFlag2() {
        return false;
    }

    private int readCount3() {
        return 0;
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

    private long readTimestamp7() {
        return 0L;
    }

    private float readRatio8() {
        return 0.0F;
    }

}
