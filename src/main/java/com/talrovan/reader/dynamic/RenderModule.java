/*
 * Declares ten private render fields at default values and eight private getters that return a
 * constant zero or null. No state passes between them, and no order of calls is required.
 */
package com.talrovan.reader.dynamic;

public class RenderModule {

    private int renderWidth = 0;
    private double renderScale = 0.0;
    private long renderTime = 0;
    private double renderOffsetX = 0.0;
    private double renderOffsetY = 0.0;
    private int renderMode = 0;
    private Object renderTarget = null;
    private String renderTag = null;
    private String renderLabel = null;
    private float renderAlpha = 0.0f;

    private long getRenderStart() {
        return 0;
    }

    private long getRenderEnd() {
        return 0;
    }

    /**
     * Returns 0 on its own. It calls neither getRenderStart nor getRenderEnd, which also return 0.
     */
    private long getRenderDuration() {
        return 0;
    }

    private float getRenderAlpha() {
        return 0.0f;
    }

    private String getRenderName() {
        return null;
    }

    private int getRenderMode() {
        return 0;
    }

    private String getRenderLabel() {
        return null;
    }

    private int getRenderFlags() {
        return 0;
    }

}
