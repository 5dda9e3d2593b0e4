/*
 * Declares private flag, count, ratio, label and timestamp fields that nothing in the class
 * assigns, so each keeps its Java default; every private read method returns a fixed constant
 * without touching them.
 */
package com.talrovan.reader.dynamic;

/**
 * 代理
 */
public class Agent {

    /**
     * Stays false from construction on, since no method here writes it.
     */
    private boolean flag1;

    private boolean flag2;

    private int count3;

    private float ratio4;

    private String label5;

    private int count6;

    private long timestamp7;

    private long timestamp8;

    private float ratio9;

    private int count10;

    private long readTimestamp1() {
        return 0L;
    }

    /**
     * Returns 0.0 on every call; the class has no double field for it to draw on.
     */
    private double readWeight2() {
        return 0.0;
    }

    private long readTimestamp3() {
        return 0L;
    }

    private int readCount4() {
        return 0;
    }

    private String readLabel5() {
        return null;
    }

    private String readLabel6() {
        return null;
    }

    private int readCount7() {
        return 0;
    }

    private double readWeight8() {
        return 0.0;
    }

}
