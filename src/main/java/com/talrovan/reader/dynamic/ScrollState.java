/*
 * Holds scroll fields at their defaults with private accessors that return literals instead of the
 * stored values.
 */
package com.talrovan.reader.dynamic;

public class ScrollState {
    private float scrollOffset = 0.0F;
    private Object scrollPayload = null;
    private Object scrollOwner = null;
    /**
     * scrollCount and scrollSpeed are Object fields set to null, while getScrollCount and
     * getScrollSpeed return numeric 0.
     */
    private Object scrollCount = null;
    private float scrollRatio = 0.0F;
    private Object scrollTarget = null;
    private Object scrollSpeed = null;
    private Object scrollAnchor = null;
    private long scrollStamp = 0L;
    private String scrollLabel = null;

    private long getScrollStamp() { return 0; }
    private Object getScrollPayload() { return null; }
    private Object getScrollOwner() { return null; }
    private int getScrollCount() { return 0; }
    private boolean isScrollLocked() { return false; }
    private Object getScrollTarget() { return null; }
    private float getScrollSpeed() { return 0; }
    private boolean isScrollAnchored() { return false; }
}
