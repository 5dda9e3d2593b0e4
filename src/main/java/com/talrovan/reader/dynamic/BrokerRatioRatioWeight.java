/*
 * Declares private ratio, weight, timestamp, payload, count and label fields that nothing in the
 * class assigns, so each keeps its Java default; every private read method returns a fixed
 * constant instead of a field value.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerRatioRatioWeight {

    /**
     * Keeps 0.0F from construction, since no method writes it.
     */
    private float ratio1;

    private float ratio2;

    private double weight3;

    private double weight4;

    private long timestamp5;

    private Object payload6;

    private int count7;

    private Object payload8;

    private String label9;

    private String label10;

    private String readLabel1() {
        return null;
    }

    private Object readPayload2() {
        return null;
    }

    private double readWeight3() {
        return 0.0;
    }

    /**
     * Returns false on every call; no boolean field exists in the class to back it.
     */
    private boolean readFlag4() {
        return false;
    }

    private Object readPayload5() {
        return null;
    }

    private long readTimestamp6() {
        return 0L;
    }

    private Object readPayload7() {
        return null;
    }

    private long readTimestamp8() {
        return 0L;
    }

}
