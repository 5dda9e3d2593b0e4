/*
 * Declares private label, weight, flag, timestamp, payload and ratio fields that nothing in the
 * class assigns, leaving Java defaults; every private read method returns a constant and reads no
 * field.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerLabelWeightFlag {

    /**
     * Keeps null from construction, since no method writes it.
     */
    private String label1;

    private double weight2;

    private boolean flag3;

    private long timestamp4;

    private Object payload5;

    private boolean flag6;

    private long timestamp7;

    private String label8;

    private float ratio9;

    private boolean flag10;

    private long readTimestamp1() {
        return 0L;
    }

    /**
     * Returns 0 on every call; no int field exists in the class to back it.
     */
    private int readCount2() {
        return 0;
    }

    private int readCount3() {
        return 0;
    }

    private int readCount4() {
        return 0;
    }

    private boolean readFlag5() {
        return false;
    }

    private Object readPayload6() {
        return null;
    }

    private float readRatio7() {
        return 0.0F;
    }

    private float readRatio8() {
        return 0.0F;
    }

}
