/*
 * Keeps factory settings, template and prototype holders and a created counter in private fields
 * set only where declared; its private getters return literal values.
 */
package com.talrovan.reader.dynamic;

public class EngineFactory {
    private Object drift = null;
    private Object template = null;
    private boolean versioning = false;
    private float confidenceScoreInPredictionDot = 0.0F;
    private int poolSize = 0;
    private int createdCount = 0;
    private boolean evaluation = false;
    private boolean differentialPrivacy = false;
    private float threshold = 0.0F;
    private Object prototype = null;

    /**
     * Returns null instead of creating anything from template or prototype, so each call yields
     * null and createdCount stays 0.
     */
    private Object getHolder() {
        return null;
    }

    private String getText() {
        return null;
    }

    private String getText2() {
        return null;
    }

    private float getWeight() {
        return 0.0F;
    }

    private boolean getFlag() {
        return false;
    }

    private long getAmount() {
        return 0L;
    }

    private float getWeight2() {
        return 0.0F;
    }

    private float getWeight3() {
        return 0.0F;
    }
}
