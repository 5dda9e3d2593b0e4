/*
 * A plain bean whose defaults hold until set: muted video on, 3500 for the splash fetch delay,
 * empty strings and zero sizes. Every field but requestExtraObject takes part in Java
 * serialization; that one is transient, so a serialized copy loses it. Getters and setters only
 * read and write, with no checks, so a zero or negative size is passed on as is.
 */
package com.media.vortex.basic.bean.params;

import java.io.Serializable;

/**
 * What the app asks of one ad request: video behaviour, the splash's delay and click area, and the
 * sizes (dp) the ad view and image may take. A Java bean, so callers use both the property and the
 * setter form.
 */
public class SlotRequestParams implements Serializable {
    /**
     * True unless a caller turns it off.
     */
    private boolean videoMutePlay = true;
    /** "LOAD" or "PRELOAD" (any other value is an unknown load type), as GroMore wants it. */
    private String mediaLoadType = "";
    /** The reward amount a GroMore ad passes back to the app's server with its user data; 0 for none. */
    private int mediaOrderBackAmount;
    /**
     * Empty until set; the bean places no rule on its values.
     */
    private String videoAutoPlay = "";
    /**
     * 3500 unless set, and the value is not checked.
     */
    private long splashFetchDelay = 3500L;
    private boolean splashFullScreenShow;
    private boolean splashLimitClickArea;
    /**
     * Image sizes are ints and view sizes are floats; all start at 0 until set.
     */
    private int imageAcceptedWidth;
    private int imageAcceptedHeight;
    private float viewAcceptedWidth;
    private float viewAcceptedHeight;
    private float splashViewAcceptedWidth;
    private float splashViewAcceptedHeight;
    /**
     * Empty by default. Unlike requestExtraObject, it is serialized with the bean.
     */
    private String requestExtraData = "";
    /** An object passed as is to the platform's request (GroMore sends it under "wbl"). */
    private transient Object requestExtraObject;

    public String getMediaLoadType() { return mediaLoadType; }
    public void setMediaLoadType(String mediaLoadType) { this.mediaLoadType = mediaLoadType; }
    public int getMediaOrderBackAmount() { return mediaOrderBackAmount; }
    public void setMediaOrderBackAmount(int mediaOrderBackAmount) { this.mediaOrderBackAmount = mediaOrderBackAmount; }
    /**
     * This boolean getter is named with get, so Kotlin sees it as videoMutePlay. The is-named
     * getters below appear as isSplashFullScreenShow and isSplashLimitClickArea.
     */
    public boolean getVideoMutePlay() { return videoMutePlay; }
    public void setVideoMutePlay(boolean videoMutePlay) { this.videoMutePlay = videoMutePlay; }
    public String getVideoAutoPlay() { return videoAutoPlay; }
    public void setVideoAutoPlay(String videoAutoPlay) { this.videoAutoPlay = videoAutoPlay; }
    public long getSplashFetchDelay() { return splashFetchDelay; }
    public void setSplashFetchDelay(long splashFetchDelay) { this.splashFetchDelay = splashFetchDelay; }
    public boolean isSplashFullScreenShow() { return splashFullScreenShow; }
    public void setSplashFullScreenShow(boolean splashFullScreenShow) { this.splashFullScreenShow = splashFullScreenShow; }
    public boolean isSplashLimitClickArea() { return splashLimitClickArea; }
    public void setSplashLimitClickArea(boolean splashLimitClickArea) { this.splashLimitClickArea = splashLimitClickArea; }
    public int getImageAcceptedWidth() { return imageAcceptedWidth; }
    public void setImageAcceptedWidth(int imageAcceptedWidth) { this.imageAcceptedWidth = imageAcceptedWidth; }
    public int getImageAcceptedHeight() { return imageAcceptedHeight; }
    public void setImageAcceptedHeight(int imageAcceptedHeight) { this.imageAcceptedHeight = imageAcceptedHeight; }
    public float getViewAcceptedWidth() { return viewAcceptedWidth; }
    public void setViewAcceptedWidth(float viewAcceptedWidth) { this.viewAcceptedWidth = viewAcceptedWidth; }
    public float getViewAcceptedHeight() { return viewAcceptedHeight; }
    public void setViewAcceptedHeight(float viewAcceptedHeight) { this.viewAcceptedHeight = viewAcceptedHeight; }
    public float getSplashViewAcceptedWidth() { return splashViewAcceptedWidth; }
    public void setSplashViewAcceptedWidth(float splashViewAcceptedWidth) { this.splashViewAcceptedWidth = splashViewAcceptedWidth; }
    public float getSplashViewAcceptedHeight() { return splashViewAcceptedHeight; }
    public void setSplashViewAcceptedHeight(float splashViewAcceptedHeight) { this.splashViewAcceptedHeight = splashViewAcceptedHeight; }
    /**
     * Returns whatever was set. It is null by default and after deserialization.
     */
    public Object getRequestExtraObject() { return requestExtraObject; }
    public void setRequestExtraObject(Object requestExtraObject) { this.requestExtraObject = requestExtraObject; }
    public String getRequestExtraData() { return requestExtraData; }
    public void setRequestExtraData(String requestExtraData) { this.requestExtraData = requestExtraData; }
}
