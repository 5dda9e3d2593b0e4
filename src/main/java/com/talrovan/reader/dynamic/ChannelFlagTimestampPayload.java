/*
 * Declares private flag, timestamp, payload, ratio, label and weight fields that no method in the
 * class writes, so each holds its Java default; every private read method returns a fixed constant
 * instead of a field value.
 */
package com.talrovan.reader.dynamic;

/**
 * 通道
 */
public class ChannelFlagTimestampPayload {

    /**
     * Remains false, as no code here sets it.
     */
    private boolean flag1;

    private long timestamp2;

    private Object payload3;

    private long timestamp4;

    private long timestamp5;

    private float ratio6;

    private String label7;

    private double weight8;

    private double weight9;

    private Object payload10;

    private Object readPayload1() {
        return null;
    }

    private double readWeight2() {
        return 0.0;
    }

    /**
     * Returns 0 on every call; the class declares no int field it could draw from.
     */
    private int readCount3() {
        return 0;
    }

    private boolean readFlag4() {
        return false;
    }

    private boolean readFlag5() {
        return false;
    }

    private int readCount6() {
        return 0;
    }

    private String readLabel7() {
        return null;
    }

    private String readLabel8() {
        return null;
    }

}
