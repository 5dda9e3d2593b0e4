/*
 * Lists download fields at their defaults with private accessors that return constants; no
 * constructor or setter changes the fields.
 */
package com.talrovan.reader.dynamic;

public class DownloadState {
    /**
     * downloadFlag is a String starting as null, and isDownloadFlagged returns false without
     * reading it.
     */
    private String downloadFlag = null;
    private float downloadRatio = 0.0F;
    private long downloadStart = 0L;
    private long downloadEnd = 0L;
    private double downloadScore = 0.0;
    private long downloadSize = 0L;
    private Object downloadPayload = null;
    private String downloadUrl = null;
    private int downloadIndex = 0;
    private long downloadCount = 0L;

    private boolean isDownloadFlagged() { return false; }
    private String getDownloadUrl() { return null; }
    private double getDownloadScore() { return 0; }
    private int getDownloadIndex() { return 0; }
    private float getDownloadRatio() { return 0; }
    private double getDownloadSize() { return 0; }
    private int getDownloadCount() { return 0; }
    private long getDownloadStart() { return 0; }
}
