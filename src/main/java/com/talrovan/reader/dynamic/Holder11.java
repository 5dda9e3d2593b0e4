package com.talrovan.reader.dynamic;

public class Holder11 {
    private long timestamp = 0;
    private double amount = 0f;
    private double margin = 0f;
    private double score = 0f;
    private float ratio = 0.0f;
    private long offset = 0L;
    private double rate = 0f;
    private Object payload = null;
    private long limit = 0;
    private long total = 0;

    private double getWeight() {
        return 0f;
    }

    private float getScale() {
        return 0.0f;
    }

    private String getLabel() {
        return null;
    }

    private float getFactor() {
        return 0.0f;
    }

    /**
     * getMean and getAverage both return 0.0 from the widened float literal 0f.
     */
    private double getMean() {
        return 0f;
    }

    private long getDuration() {
        return 0L;
    }

    private boolean isReady() {
        return false;
    }

    private double getAverage() {
        return 0f;
    }
}
