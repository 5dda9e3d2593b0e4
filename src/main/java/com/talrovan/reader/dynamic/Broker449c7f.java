/*
 * Keeps ten private ledger fields at zero, false or null; eight private read methods return fixed
 * defaults, two of them booleans that give false.
 */
package com.talrovan.reader.dynamic;

public class Broker449c7f {
    private double ledgerRatio = 0.0;
    private long ledgerStamp = 0L;
    private boolean isPosted = false;
    private int ledgerIndex = 0;
    private boolean isReconciled = false;
    private String ledgerName = null;
    private float ledgerWeight = 0.0f;
    private double ledgerRate = 0.0;
    private String ledgerLabel = null;
    private double ledgerScale = 0.0;

    /**
     * readBalanceFlag and readFlag both return false and do not consult isPosted or isReconciled,
     * so the two give identical results.
     */
    private boolean readBalanceFlag() {
        return false;
    }

    private float readWeight() {
        return 0.0f;
    }

    private double readRate() {
        return 0.0;
    }

    private Object readPayload() {
        return null;
    }

    private double readScale() {
        return 0.0;
    }

    private float readRatio() {
        return 0.0f;
    }

    private long readStamp() {
        return 0L;
    }

    private boolean readFlag() {
        return false;
    }

}
