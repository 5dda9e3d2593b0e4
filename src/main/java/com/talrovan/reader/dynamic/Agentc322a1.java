/*
 * Keeps scale numbers, start and end times, five object references and a gain. Its private
 * accessors return constants, so isStart, isEnd and isEndFlag are all false regardless of start
 * and end.
 */
package com.talrovan.reader.dynamic;

public class Agentc322a1 {

    private double ratio = 0.0;
    private double scale = 0.0;
    private long start = 0L;
    private long end = 0L;
    private Object source = null;
    private Object target = null;
    private float gain = 0.0F;
    private Object cursor = null;
    private Object buffer = null;
    private Object handle = null;

    private float readGain() {
        return 0.0F;
    }

    private boolean isStart() {
        return false;
    }

    private boolean isEnd() {
        return false;
    }

    private boolean isEndFlag() {
        return false;
    }

    private float readSource() {
        return 0.0F;
    }

    private long countTarget() {
        return 0L;
    }

    private boolean isGain() {
        return false;
    }

    /**
     * Returns 0L without inspecting cursor, which remains null.
     */
    private long countCursor() {
        return 0L;
    }
}
