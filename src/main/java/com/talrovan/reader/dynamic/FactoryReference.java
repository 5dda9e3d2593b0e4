/*
 * Declares private title, ratio, count and source fields at their defaults, plus private getters
 * that return constant null, zero or false. No field is read or written after initialization.
 */
package com.talrovan.reader.dynamic;

public class FactoryReference {
    private String title = null;
    private float scale = 0.0f;
    private boolean enabled = false;
    private boolean visible = false;
    private double angle = 0.0;
    private float ratio = 0.0f;
    private Object owner = null;
    private int count = 0;
    private Object source = null;
    private long duration = 0;

    private String getName() {
        return null;
    }

    private int getCapacity() {
        return 0;
    }

    private Object getHolder() {
        return null;
    }

    /**
     * getReference yields null; source and owner are not returned.
     */
    private Object getReference() {
        return null;
    }

    private boolean isEnabled() {
        return false;
    }

    private Object getDelegate() {
        return null;
    }

    private String getDescription() {
        return null;
    }

    private boolean isVisible() {
        return false;
    }

}
