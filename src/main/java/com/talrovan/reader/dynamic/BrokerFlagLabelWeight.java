/*
 * Declares private flag, label, weight, ratio, payload and timestamp fields that nothing in the
 * class assigns, so each stays at its Java default; every private read method returns a constant
 * and reads no field.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerFlagLabelWeight {

    /**
     * Remains false because no method here writes it.
     */
    private boolean flag1;

    private String label2;

    private double weight3;

    private float ratio4;

    private float ratio5;

    private double weight6;

    private boolean flag7;

    private Object payload8;

    private Object payload9;

    private long timestamp10;

    /**
     * Returns 0.0 regardless of weight3 or weight6, neither of which it reads.
     */
    private double readWeight1() {
        return 0.0;
    }

    private float readRatio2() {
        return 0.0F;
    }

    private int readCount3() {
        return 0;
    }

    private int readCount4() {
        return 0;
    }

    private float readRatio5() {
        return 0.0F;
    }

    private boolean readFlag6() {
        return false;
    }

    private double readWeight7() {
        return 0.0;
    }

    private int readCount8() {
        return 0;
    }

}
