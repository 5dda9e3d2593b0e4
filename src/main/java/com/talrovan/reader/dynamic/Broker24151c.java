/*
 * Holds ten private quote fields at zero, false or null, alongside eight private quote methods
 * that return fixed defaults of their declared types.
 */
package com.talrovan.reader.dynamic;

public class Broker24151c {
    private int quoteIndex = 0;
    private String quoteLabel = null;
    private double quoteRatio = 0.0;
    private boolean isFirm = false;
    private Object quoteOwner = null;
    private Object quotePayload = null;
    private String quoteName = null;
    private double quoteRate = 0.0;
    private double quoteScale = 0.0;
    private Object quoteExtra = null;

    /**
     * quotePrice gives 0.0 and quoteSpread 0.0f on every call; neither depends on quoteRate,
     * quoteScale or isFirm, since each body contains only a return.
     */
    private double quotePrice() {
        return 0.0;
    }

    private boolean quoteFlag() {
        return false;
    }

    private float quoteSpread() {
        return 0.0f;
    }

    private double quoteRate2() {
        return 0.0;
    }

    private int quoteCount() {
        return 0;
    }

    private double quoteBase() {
        return 0.0;
    }

    private String quoteTitle() {
        return null;
    }

    private float quoteWeight() {
        return 0.0f;
    }

}
