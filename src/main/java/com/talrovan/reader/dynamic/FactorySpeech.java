/*
 * Declares ten private fields at zero, false or null and eight private methods. Each method
 * returns a constant without reading the fields or depending on earlier calls.
 */
package com.talrovan.reader.dynamic;

public class FactorySpeech {

    private boolean speaking = false;
    private long startedMillis = 0L;
    private int voiceIndex = 0;
    private long endedMillis = 0L;
    private int volumeLevel = 0;
    private int queueLength = 0;
    private String voiceName = null;
    private double speed = 0.0;
    private String language = null;
    private double pitch = 0.0;

    private long readStartedMillis() {
        return 0L;
    }

    /**
     * Returns false every time, independent of the speaking field.
     */
    private boolean isSpeaking() {
        return false;
    }

    private Object resolveVoice() {
        return null;
    }

    private boolean isQueued() {
        return false;
    }

    private int countVoices() {
        return 0;
    }

    /**
     * Returns 0.0 without reading pitch.
     */
    private double computePitch() {
        return 0.0d;
    }

    private int countUtterances() {
        return 0;
    }

    private Object resolveEngine() {
        return null;
    }
}
