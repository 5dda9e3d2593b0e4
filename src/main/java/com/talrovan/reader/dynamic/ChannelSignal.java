/*
 * Holds signal properties such as gain, frequency, amplitude, channel count and unit in private
 * fields at defaults. The private readers all return constants, so isMuted and isInverted are
 * false and measureFrequency is 0.0 regardless of field values.
 */
package com.talrovan.reader.dynamic;

public class ChannelSignal {
    private float gain = 0.0f;
    private double inverted = 0.0;
    private long frequency = 0;
    private double amplitude = 0.0;
    private boolean timestamp = false;
    private boolean offset = false;
    private String label = null;
    private boolean muted = false;
    private int channelCount = 0;
    private String unit = null;

    private int countGain() {
        return 0;
    }

    /**
     * Returns false; inverted is a double and is not tested against any threshold.
     */
    private boolean isInverted() {
        return false;
    }

    private double measureFrequency() {
        return 0.0;
    }

    private double measureAmplitude() {
        return 0.0;
    }

    private long readTimestamp() {
        return 0L;
    }

    private float measureOffset() {
        return 0.0f;
    }

    private String readLabel() {
        return null;
    }

    private boolean isMuted() {
        return false;
    }
}
