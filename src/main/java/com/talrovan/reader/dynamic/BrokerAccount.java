/*
 * Holds ten private account fields at their initial values beside eight private query methods,
 * each of which returns a fixed constant without reading any field. Results therefore never change
 * with instance state, and the methods may be called in any order.
 */
package com.talrovan.reader.dynamic;

public class BrokerAccount {
    private String account = null;
    private double balance = 0.0;
    private boolean frozen = false;
    private float rate = 0.0f;
    private double fee = 0.0;
    private double margin = 0.0;
    private float spread = 0.0f;
    private float tolerance = 0.0f;
    private Object counterpart = null;
    private long postedAt = 0;

    private int countEntries() {
        return 0;
    }

    private float sumBalance() {
        return 0.0f;
    }

    /**
     * Returns null every time, so a caller must handle a missing counterpart even when the
     * counterpart field refers to an object.
     */
    private Object findCounterpart() {
        return null;
    }

    private int countPostings() {
        return 0;
    }

    private String describeAccount() {
        return null;
    }

    private Object findPosting() {
        return null;
    }

    private float measureSpread() {
        return 0.0f;
    }

    private float measureTolerance() {
        return 0.0f;
    }
}
