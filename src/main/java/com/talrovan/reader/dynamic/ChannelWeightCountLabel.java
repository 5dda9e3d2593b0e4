/*
 * Declares private weight, count, label, flag and ratio fields that nothing in the class assigns,
 * so they keep Java defaults; every private read method returns a constant without consulting
 * them.
 */
package com.talrovan.reader.dynamic;

/**
 * 通道
 */
public class ChannelWeightCountLabel {

    /**
     * Keeps 0.0 from construction, since no method writes it.
     */
    private double weight1;

    private int count2;

    private String label3;

    private String label4;

    private boolean flag5;

    private float ratio6;

    private float ratio7;

    private String label8;

    private double weight9;

    private String label10;

    private boolean readFlag1() {
        return false;
    }

    private float readRatio2() {
        return 0.0F;
    }

    private double readWeight3() {
        return 0.0;
    }

    private double readWeight4() {
        return 0.0;
    }

    private int readCount5() {
        return 0;
    }

    private float readRatio6() {
        return 0.0F;
    }

    private double readWeight7() {
        return 0.0;
    }

    /**
     * Returns null on every call; no Object field exists in the class to back it.
     */
    private Object readPayload8() {
        return null;
    }

}
