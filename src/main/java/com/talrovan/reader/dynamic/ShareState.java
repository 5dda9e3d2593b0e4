/*
 * Keeps share fields at their defaults with eight private accessors returning literals; nothing in
 * the class assigns a field again.
 */
package com.talrovan.reader.dynamic;

public class ShareState {
    private Object sharePayload = null;
    private long shareStamp = 0L;
    private String shareUrl = null;
    private boolean shareEnabled = false;
    private Object shareOwner = null;
    private boolean shareFlag = false;
    private int shareCount = 0;
    private Object shareTarget = null;
    private double shareRatio = 0.0;
    private Object shareScale = null;

    /**
     * getSharePayloadValue returns double 0 and does not read sharePayload.
     */
    private double getSharePayloadValue() { return 0; }
    private Object getShareOwner() { return null; }
    private String getShareUrl() { return null; }
    private boolean isShareEnabled() { return false; }
    private boolean isShareFlagged() { return false; }
    private int getShareCount() { return 0; }
    private Object getShareTarget() { return null; }
    private float getShareRatio() { return 0; }
}
