/*
 * Holds notify fields at Java defaults and eight private accessors that return fixed 0, false or
 * null values without consulting any field.
 */
package com.talrovan.reader.dynamic;

public class NotifyState {
    private boolean notifyFlag = false;
    private Object notifyPayload = null;
    private Object notifyOwner = null;
    /**
     * notifyCount is a boolean, while getNotifyCount returns int 0 and reads nothing.
     */
    private boolean notifyCount = false;
    private float notifyScale = 0.0F;
    private boolean notifyEnabled = false;
    private long notifyStart = 0L;
    private long notifyEnd = 0L;
    private long notifyStamp = 0L;
    private boolean notifyVisible = false;

    private boolean isNotifyFlagged() { return false; }
    private String getNotifyTitle() { return null; }
    private double getNotifyRatio() { return 0; }
    private int getNotifyCount() { return 0; }
    private float getNotifyScale() { return 0; }
    private Object getNotifyPayload() { return null; }
    private int getNotifyIndex() { return 0; }
    private boolean isNotifyEnabled() { return false; }
}
