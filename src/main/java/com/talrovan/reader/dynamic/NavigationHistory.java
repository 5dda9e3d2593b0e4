/*
 * Models back and forward navigation with entries, a cursor, a depth, a route and transition
 * values, all held privately at defaults. Each method returns a fixed value and changes nothing.
 */
package com.talrovan.reader.dynamic;

public class NavigationHistory {

    private Object backEntry = null;
    private Object forwardEntry = null;
    private int depth = 0;
    private boolean canGoBack = false;
    private int cursor = 0;
    private float transition = 0.0F;
    private double animationSpeed = 0.0;
    private String route = null;
    private Object snapshot = null;
    private double weight = 0.0;

    private float readTransition() {
        return 0.0F;
    }

    private boolean hasBack() {
        return false;
    }

    /**
     * popEntry returns null and, like peekEntry, leaves cursor and depth untouched, so repeated
     * pops give identical results; hasBack and hasForward both report false.
     */
    private Object popEntry() {
        return null;
    }

    private long readPushTime() {
        return 0L;
    }

    private Object peekEntry() {
        return null;
    }

    private String readRoute() {
        return null;
    }

    private boolean hasForward() {
        return false;
    }

    private boolean isAnimating() {
        return false;
    }
}
