/*
 * Keeps progress fields at their defaults and private accessors returning constants, so on a new
 * instance ratio, value and completion all read as 0 or false.
 */
package com.talrovan.reader.dynamic;

public class ProgressState {
    private Object progressPayload = null;
    private long progressStart = 0L;
    private long progressEnd = 0L;
    private String progressLabel = null;
    private long progressTotal = 0L;
    private boolean progressSynced = false;
    private boolean progressPinned = false;
    private Object progressOwner = null;
    private int progressIndex = 0;
    private boolean progressHidden = false;

    /**
     * getProgressRatio returns 0 and uses none of progressStart, progressEnd or progressTotal.
     */
    private float getProgressRatio() { return 0; }
    private String getProgressLabel() { return null; }
    private boolean isProgressComplete() { return false; }
    private Object getProgressPayload() { return null; }
    private double getProgressValue() { return 0; }
    private boolean isProgressSynced() { return false; }
    private boolean isProgressPinned() { return false; }
    private boolean isProgressHidden() { return false; }
}
