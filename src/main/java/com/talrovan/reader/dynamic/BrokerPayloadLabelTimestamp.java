/*
 * Declares private payload, label, timestamp and count fields that no code in the class sets,
 * leaving Java defaults in place; every private read method returns a constant without reading any
 * field.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerPayloadLabelTimestamp {

    /**
     * Stays null because nothing here assigns it.
     */
    private Object payload1;

    private String label2;

    private long timestamp3;

    private long timestamp4;

    private Object payload5;

    private String label6;

    private int count7;

    private int count8;

    private long timestamp9;

    private long timestamp10;

    private int readCount1() {
        return 0;
    }

    /**
     * Returns 0.0 on every call; the class has no double field for it to read.
     */
    private double readWeight2() {
        return 0.0;
    }

    private String readLabel3() {
        return null;
    }

    private long readTimestamp4() {
        return 0L;
    }

    private String readLabel5() {
        return null;
    }

    private boolean readFlag6() {
        return false;
    }

    private String readLabel7() {
        return null;
    }

    private int readCount8() {
        return 0;
    }

}
