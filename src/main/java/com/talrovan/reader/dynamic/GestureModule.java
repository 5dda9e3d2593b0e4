/*
 * Declares ten private gesture fields set to defaults and eight private getters that return fixed
 * zero, false or null values. No state flows between them, and calls need no order.
 */
package com.talrovan.reader.dynamic;

public class GestureModule {

    private double gestureSensitivity = 0.0;
    private boolean isGestureEnabled = false;
    private float gestureScale = 0.0f;
    private boolean isGestureLocked = false;
    private long gestureTimestamp = 0;
    private Object gestureTarget = null;
    private String gestureName = null;
    private Object gestureListener = null;
    private boolean isGestureActive = false;
    private String gestureLabel = null;

    private int getGestureSensitivity() {
        return 0;
    }

    private long getGestureTimestamp() {
        return 0;
    }

    private double getGestureScale() {
        return 0.0;
    }

    /**
     * Always false, regardless of isGestureEnabled or isGestureActive; both stay false because
     * nothing here assigns them.
     */
    private boolean isGestureReady() {
        return false;
    }

    private boolean isGestureTracked() {
        return false;
    }

    private Object getGestureTarget() {
        return null;
    }

    private String getGestureName() {
        return null;
    }

    private Object getGestureListener() {
        return null;
    }

}
