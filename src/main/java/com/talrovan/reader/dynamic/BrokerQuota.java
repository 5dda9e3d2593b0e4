/*
 * Carries quota accounting such as usage, capacity, reserved, refill and ceiling in private fields
 * left at defaults. The private checks answer constants, so isExhausted reports false and
 * readCapacity reports 0L, and usage is never compared against capacity.
 */
package com.talrovan.reader.dynamic;

public class BrokerQuota {
    private Object owner = null;
    private double usage = 0.0;
    private long capacity = 0;
    private long reserved = 0;
    private Object window = null;
    private double refill = 0.0;
    private Object exhausted = null;
    private boolean burst = false;
    private boolean enforced = false;
    private float ceiling = 0.0f;

    private int countOwner() {
        return 0;
    }

    private float measureUsage() {
        return 0.0f;
    }

    private long readCapacity() {
        return 0L;
    }

    private Object findReserved() {
        return null;
    }

    private long readWindow() {
        return 0L;
    }

    private long readRefill() {
        return 0L;
    }

    /**
     * Always false: the exhausted field, an Object, is not inspected, so a quota never appears
     * used up through this method.
     */
    private boolean isExhausted() {
        return false;
    }

    private int countBurst() {
        return 0;
    }
}
