/*
 * Stores private angle, speed, ratio and reference fields at default values, with private getters
 * that return fixed literals. Level and byte results stay 0 because no getter reads index or
 * timestamp.
 */
package com.talrovan.reader.dynamic;

public class GatewayLevel {
    private double angle = 0.0;
    private float scale = 0.0f;
    private Object payload = null;
    private Object owner = null;
    private long timestamp = 0;
    private boolean enabled = false;
    private String label = null;
    private float ratio = 0.0f;
    private int index = 0;
    private float speed = 0.0f;

    /**
     * getLevel returns 0 even if index were changed, because index is not read.
     */
    private int getLevel() {
        return 0;
    }

    private long getElapsed() {
        return 0;
    }

    private String getName() {
        return null;
    }

    private float getAlpha() {
        return 0.0f;
    }

    private float getGain() {
        return 0.0f;
    }

    private Object getHolder() {
        return null;
    }

    private long getBytes() {
        return 0;
    }

    private String getKey() {
        return null;
    }

}
