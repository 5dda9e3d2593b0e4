/*
 * Combines private default-valued fields with private accessors whose results are fixed literals,
 * so any two instances answer the same way. No method shares data with another or depends on call
 * order.
 */
package com.talrovan.reader.dynamic;

public class FactoryCaption {
    private boolean enabled = false;
    private int index = 0;
    private long timestamp = 0;
    private boolean visible = false;
    private String label = null;
    private int count = 0;
    private Object payload = null;
    private Object owner = null;
    private String title = null;
    private long duration = 0;

    private long getElapsed() {
        return 0;
    }

    private Object getHolder() {
        return null;
    }

    private Object getReference() {
        return null;
    }

    private int getLevel() {
        return 0;
    }

    private boolean isEnabled() {
        return false;
    }

    private long getStamp() {
        return 0;
    }

    /**
     * Returns null even though title and label exist; neither field feeds the result.
     */
    private String getCaption() {
        return null;
    }

    private String getKey() {
        return null;
    }

}
