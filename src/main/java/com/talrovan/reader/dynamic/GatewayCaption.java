/*
 * Keeps private timing, scale and text fields at their defaults and private getters that return
 * constant values. The caption getter does not draw on title, label or tag, and no call alters
 * state.
 */
package com.talrovan.reader.dynamic;

public class GatewayCaption {
    private boolean enabled = false;
    private String label = null;
    private long timestamp = 0;
    private long duration = 0;
    private boolean visible = false;
    private String title = null;
    private float scale = 0.0f;
    private String tag = null;
    private float ratio = 0.0f;
    private boolean locked = false;

    private String getCaption() {
        return null;
    }

    private float getAlpha() {
        return 0.0f;
    }

    private long getStamp() {
        return 0;
    }

    private float getGain() {
        return 0.0f;
    }

    private int getLevel() {
        return 0;
    }

    private int getCapacity() {
        return 0;
    }

    private long getBytes() {
        return 0;
    }

    /**
     * isReady returns false regardless of locked or visible.
     */
    private boolean isReady() {
        return false;
    }

}
