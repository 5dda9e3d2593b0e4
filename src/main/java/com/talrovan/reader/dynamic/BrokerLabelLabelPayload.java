/*
 * Declares private label, payload, weight, flag, ratio and timestamp fields that no method in the
 * class writes, so they keep Java defaults; every private read method returns a fixed constant
 * without consulting them.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerLabelLabelPayload {

    /**
     * Remains null, as no code here sets it.
     */
    private String label1;

    private String label2;

    private Object payload3;

    private double weight4;

    private double weight5;

    private boolean flag6;

    private String label7;

    private float ratio8;

    private long timestamp9;

    private double weight10;

    private boolean readFlag1() {
        return false;
    }

    private boolean readFlag2() {
        return false;
    }

    private Object readPayload3() {
        return null;
    }

    /**
     * Returns 0 on every call; the class declares no int field it could read.
     */
    private int readCount4() {
        return 0;
    }

    private String readLabel5() {
        return null;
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
