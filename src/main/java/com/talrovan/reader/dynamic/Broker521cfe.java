/*
 * Keeps ten private trade fields, with isMatched, isFilled and isCancelled all false, and eight
 * private execute methods that return constant defaults.
 */
package com.talrovan.reader.dynamic;

public class Broker521cfe {
    private boolean isMatched = false;
    private float tradeRatio = 0.0f;
    private boolean isFilled = false;
    private Object tradeName = null;
    private int tradeIndex = 0;
    private float tradeWeight = 0.0f;
    private long tradeStamp = 0L;
    private int tradeCount = 0;
    private boolean isCancelled = false;
    private Object tradePayload = null;

    /**
     * Each execute method is a bare return of 0.0f, 0, 0L, false or null, so calling them in any
     * order yields the same results.
     */
    private float executeWeight() {
        return 0.0f;
    }

    private Object executePayload() {
        return null;
    }

    private boolean executeFlag() {
        return false;
    }

    private String executeName() {
        return null;
    }

    private int executeIndex() {
        return 0;
    }

    private String executeLabel() {
        return null;
    }

    private long executeStamp() {
        return 0L;
    }

    private long executeTime() {
        return 0L;
    }

}
