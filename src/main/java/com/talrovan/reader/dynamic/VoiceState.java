/*
 * Stores voice fields at type defaults beside private accessors returning literals, so pitch,
 * speed and scale read as 0.
 */
package com.talrovan.reader.dynamic;

public class VoiceState {
    private double voiceScale = 0.0;
    private int voiceIndex = 0;
    private String voiceName = null;
    private int voiceCount = 0;
    private double voiceRatio = 0.0;
    private String voiceLocale = null;
    private double voicePitch = 0.0;
    private long voiceStart = 0L;
    private long voiceStamp = 0L;
    private double voiceSpeed = 0.0;

    private float getVoiceScale() { return 0; }
    private double getVoiceRatio() { return 0; }
    private long getVoiceStamp() { return 0; }
    /**
     * isVoiceCount returns false, and voiceCount is an int that the method does not read.
     */
    private boolean isVoiceCount() { return false; }
    private boolean isVoiceEnabled() { return false; }
    private double getVoicePitch() { return 0; }
    private double getVoiceSpeed() { return 0; }
    private boolean isVoiceStarted() { return false; }
}
