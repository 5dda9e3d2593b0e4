/*
 * Declares private count, payload, timestamp, flag, ratio and weight fields that no code in the
 * class sets, so they hold Java defaults; every private read method returns a constant rather than
 * reading them.
 */
package com.talrovan.reader.dynamic;

/**
 * 经纪人
 */
public class BrokerCountCountPayload {

    /**
     * Starts at 0 and nothing here changes it.
     */
    private int count1;

    private int count2;

    private Object payload3;

    private long timestamp4;

    private boolean flag5;

    private float ratio6;

    private long timestamp7;

    private int count8;

    private boolean flag9;

    private double weight10;

    /**
     * Returns 0.0 whatever weight10 holds, since it never reads the field.
     */
    private double readWeight1() {
        return 0.0;
    }

    private boolean readFlag2() {
        return false;
    }

    private double readWeight3() {
        return 0.0;
    }

    private long readTimestamp4() {
        return 0L;
    }

    private int readCount5() {
        return 0;
    }

    private long readTimestamp6() {
        return 0L;
    }

    private double readWeight7() {
        return 0.0;
    }

    private int readCount8() {
        return 0;
    }

}
