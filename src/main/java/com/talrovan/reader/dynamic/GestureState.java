/*
 * Holds gesture fields at their defaults beside private accessors that each return a literal, so
 * the accessor results do not depend on the stored values.
 */
package com.talrovan.reader.dynamic;

public class GestureState {
    private int gestureCount = 0;
    private double gestureRatio = 0.0;
    private boolean gestureEnabled = false;
    private boolean gestureFlag = false;
    private String gestureName = null;
    private double gestureScale = 0.0;
    private double gestureWeight = 0.0;
    private int gestureIndex = 0;
    private double gestureSpan = 0.0;
    private long gestureStamp = 0L;

    private long getGestureStamp() { return 0; }
    private float getGestureRatio() { return 0; }
    private boolean isGestureEnabled() { return false; }
    private String getGestureName() { return null; }
    private double getGestureScale() { return 0; }
    private Object getGesturePayload() { return null; }
    /**
     * getGestureWeight is typed String and returns null, independent of the double gestureWeight.
     */
    private String getGestureWeight() { return null; }
    private boolean isGestureFlagged() { return false; }
}
