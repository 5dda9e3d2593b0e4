/*
 * Combines private default-valued fields with private getters that return constant zero, null or
 * 0.0f. The fields keep their initial values because nothing assigns them, and the getters can run
 * in any order.
 */
package com.talrovan.reader.dynamic;

public class FactoryLength {
    private Object payload = null;
    private int index = 0;
    private boolean enabled = false;
    private long timestamp = 0;
    private boolean visible = false;
    private String label = null;
    private boolean locked = false;
    private String title = null;
    private double angle = 0.0;
    private long duration = 0;

    private long getElapsed() {
        return 0;
    }

    private String getName() {
        return null;
    }

    private String getDescription() {
        return null;
    }

    private String getCaption() {
        return null;
    }

    private float getAlpha() {
        return 0.0f;
    }

    private Object getHolder() {
        return null;
    }

    private long getBytes() {
        return 0;
    }

    /**
     * getLength reports 0 regardless of duration, index or label.
     */
    private int getLength() {
        return 0;
    }

}
