/*
 * Declares private flag, weight, label, payload, count and ratio fields that no code in the class
 * sets, leaving Java defaults in place; every private read method returns a constant without
 * consulting any field.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerFlagFlagWeight {

    /**
     * Holds false for the object's lifetime here, since nothing assigns it.
     */
    private boolean flag1;

    private boolean flag2;

    private double weight3;

    private String label4;

    private Object payload5;

    private Object payload6;

    private int count7;

    private String label8;

    private float ratio9;

    private int count10;

    /**
     * Returns 0.0 whatever weight3 contains, as it reads no field.
     */
    private double readWeight1() {
        return 0.0;
    }

    private int readCount2() {
        return 0;
    }

    private double readWeight3() {
        return 0.0;
    }

    private int readCount4() {
        return 0;
    }

    private double readWeight5() {
        return 0.0;
    }

    private long readTimestamp6() {
        return 0L;
    }

    private long readTimestamp7() {
        return 0L;
    }

    private Object readPayload8() {
        return null;
    }

}
