/*
 * Holds private weight, speed, scale and text fields at default values, plus private getters whose
 * results are literal zero or null. The fields are not reassigned after initialization.
 */
package com.talrovan.reader.dynamic;

public class FactoryWeight {
    private int index = 0;
    private long duration = 0;
    private float scale = 0.0f;
    private float ratio = 0.0f;
    private int count = 0;
    private float speed = 0.0f;
    private String label = null;
    private String title = null;
    private float weight = 0.0f;
    private String tag = null;

    private String getName() {
        return null;
    }

    /**
     * getGain returns 0.0f; weight and ratio are not multiplied in.
     */
    private float getGain() {
        return 0.0f;
    }

    private Object getContext() {
        return null;
    }

    private int getLevel() {
        return 0;
    }

    private long getElapsed() {
        return 0;
    }

    private String getKey() {
        return null;
    }

    private String getDescription() {
        return null;
    }

    private int getRetries() {
        return 0;
    }

}
