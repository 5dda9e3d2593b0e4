/*
 * Declares private timestamp, label, weight, payload and count fields that nothing in the class
 * assigns, leaving Java defaults; every private read method returns a constant without reading any
 * field.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerTimestampLabelWeight {

    /**
     * Keeps 0L from construction, since no method writes it.
     */
    private long timestamp1;

    private String label2;

    private double weight3;

    private Object payload4;

    private int count5;

    private long timestamp6;

    private String label7;

    private int count8;

    private int count9;

    private Object payload10;

    private String readLabel1() {
        return null;
    }

    private String readLabel2() {
        return null;
    }

    /**
     * Returns false on every call; no boolean field exists in the class to back it.
     */
    private boolean readFlag3() {
        return false;
    }

    private String readLabel4() {
        return null;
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

    private long readTimestamp8() {
        return 0L;
    }

}
