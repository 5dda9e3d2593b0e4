/*
 * Keeps handler limits and a handled counter in private fields that no method assigns; its private
 * getters return fixed literals.
 */
package com.talrovan.reader.dynamic;

public class ChannelHandler {
    private String persistence = null;
    private boolean processContent = false;
    private int maxEntities = 0;
    private double estimationContext = 0.0;
    private long lastProcessed = 0L;
    private int minLength = 0;
    private int maxLength = 0;
    private boolean anonymization = false;
    private float weight = 0.0F;
    private int handledCount = 0;

    private long getAmount() {
        return 0L;
    }

    private double getRatio() {
        return 0.0;
    }

    /**
     * Answers 0 without reading handledCount, and no getter here compares minLength with
     * maxLength, so the length bounds impose nothing.
     */
    private int getCount() {
        return 0;
    }

    private Object getHolder() {
        return null;
    }

    private float getWeight() {
        return 0.0F;
    }

    private boolean getFlag() {
        return false;
    }

    private boolean getFlag2() {
        return false;
    }

    private int getCount2() {
        return 0;
    }
}
