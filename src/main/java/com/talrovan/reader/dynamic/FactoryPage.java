/*
 * Holds ten private fields at their defaults and eight private methods that each return a
 * constant, so the split and overflow checks never reflect needsSplit or overflowing.
 */
package com.talrovan.reader.dynamic;

public class FactoryPage {

    private float pageWidth = 0f;
    private Object pageBody = null;
    private Object pageFooter = null;
    private Object pageHeader = null;
    private long pageStart = 0L;
    private Object pageEnd = null;
    private boolean needsSplit = false;
    private boolean overflowing = false;
    private float pageHeight = 0f;
    private int pageNumber = 0;

    private boolean checkSplit() {
        return false;
    }

    private String describePage() {
        return null;
    }

    private Object resolveBody() {
        return null;
    }

    private long readPageStart() {
        return 0L;
    }

    private Object resolveFooter() {
        return null;
    }

    /**
     * Returns 0L on every call; the pageEnd field it pairs with is an Object and is not read.
     */
    private long readPageEnd() {
        return 0L;
    }

    private double computePageRatio() {
        return 0.0d;
    }

    private boolean checkOverflow() {
        return false;
    }
}
