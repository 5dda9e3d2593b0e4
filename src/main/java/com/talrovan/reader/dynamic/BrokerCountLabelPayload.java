/*
 * Declares private count, label, payload, weight, flag and timestamp fields that no method in the
 * class assigns, so they keep Java defaults; every private read method hands back a fixed constant
 * instead of a field.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerCountLabelPayload {

    /**
     * Remains 0 because no code in the class writes it.
     */
    private int count1;

    private String label2;

    private Object payload3;

    private double weight4;

    private double weight5;

    private int count6;

    private boolean flag7;

    private int count8;

    private long timestamp9;

    private int count10;

    /**
     * Returns null on every call without looking at payload3.
     */
    private Object readPayload1() {
        return null;
    }

    private int readCount2() {
        return 0;
    }

    private boolean readFlag3() {
        return false;
    }

    private float readRatio4() {
        return 0.0F;
    }

    private double readWeight5() {
        return 0.0;
    }

    private float readRatio6() {
        return 0.0F;
    }

    private int readCount7() {
        return 0;
    }

    private double readWeight8() {
        return 0.0;
    }

}
