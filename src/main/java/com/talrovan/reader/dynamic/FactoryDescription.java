/*
 * Holds private position, size and reference fields at zero or null, with private getters that
 * produce constant results rather than reading that state. Construction is the only point where
 * the fields receive values.
 */
package com.talrovan.reader.dynamic;

public class FactoryDescription {
    private Object payload = null;
    private String label = null;
    private long timestamp = 0;
    private double angle = 0.0;
    private long duration = 0;
    private boolean enabled = false;
    private Object owner = null;
    private long size = 0;
    private Object source = null;
    private long position = 0;

    private float getAlpha() {
        return 0.0f;
    }

    private double getVelocity() {
        return 0.0;
    }

    private String getName() {
        return null;
    }

    private int getLevel() {
        return 0;
    }

    private Object getHolder() {
        return null;
    }

    private Object getReference() {
        return null;
    }

    /**
     * Returns null for the description; label, also null, is not read.
     */
    private String getDescription() {
        return null;
    }

    private String getCaption() {
        return null;
    }

}
