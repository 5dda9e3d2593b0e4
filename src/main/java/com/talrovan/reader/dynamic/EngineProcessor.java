/*
 * Holds processing options such as batch size, temperature and token limits, plus input and output
 * holders, in private fields that keep their declared values; the private getters return
 * constants.
 */
package com.talrovan.reader.dynamic;

public class EngineProcessor {
    private int batchSize = 0;
    private String customPrompt = null;
    private float maxSourceLength = 0.0F;
    private double frameSize = 0.0;
    private Object stopSequences = null;
    private Object input = null;
    private boolean calculateImpactAfterPrediction = false;
    private Object output = null;
    private double temperature = 0.0;
    private int maxTokens = 0;

    /**
     * Returns null without reading customPrompt or input, so no text is produced here.
     */
    private String getText() {
        return null;
    }

    private long getAmount() {
        return 0L;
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

    private float getWeight2() {
        return 0.0F;
    }

    private Object getHolder2() {
        return null;
    }
}
