/*
 * Records ledger-style fields such as balance, fee, memo and posted, all private and left at their
 * defaults. Eight private getters return constants, and no call sequence changes what any of them
 * reports.
 */
package com.talrovan.reader.dynamic;

public class ChannelLedger {
    private String entry = null;
    private int count = 0;
    private long balance = 0L;
    private float rate = 0.0F;
    private Object account = null;
    private boolean posted = false;
    private float fee = 0.0F;
    private String memo = null;
    private boolean reconciled = false;
    private boolean voided = false;

    /**
     * Returns the double 0.0; the String field entry plays no part in the result.
     */
    private double getEntryName() {
        return 0.0;
    }

    private Object getAccountObject() {
        return null;
    }

    private String getMemoName() {
        return null;
    }

    private float getRateValue() {
        return 0.0F;
    }

    private double getBalanceRate() {
        return 0.0;
    }

    private long getPostedTime() {
        return 0L;
    }

    private int getFeeCount() {
        return 0;
    }

    private double getCountName() {
        return 0.0;
    }
}
