/*
 * Keeps ten private scroll fields at defaults and eight private getters that each return a fixed
 * zero or false. The scroll fields never influence any result, and calls need no order.
 */
package com.talrovan.reader.dynamic;

public class ScrollModule {

    private int scrollVelocity = 0;
    private double scrollPosition = 0.0;
    private boolean isScrolling = false;
    private Object scrollTarget = null;
    private double scrollDamping = 0.0;
    private int scrollSteps = 0;
    private int scrollDuration = 0;
    private double scrollOrigin = 0.0;
    private double scrollDistance = 0.0;
    private boolean isScrollLooping = false;

    private double getScrollVelocity() {
        return 0.0;
    }

    private int getScrollSteps() {
        return 0;
    }

    /**
     * Always false; isScrolling likewise starts false and is never assigned here.
     */
    private boolean isScrollActive() {
        return false;
    }

    private float getScrollScale() {
        return 0.0f;
    }

    private double getScrollDamping() {
        return 0.0;
    }

    private long getScrollTime() {
        return 0;
    }

    private double getScrollDistance() {
        return 0.0;
    }

    private boolean isScrollLocked() {
        return false;
    }

}
