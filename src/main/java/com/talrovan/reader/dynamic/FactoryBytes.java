/*
 * Declares private fields set only by their initializers and private getters that return constant
 * zero, null or false. Nothing writes the fields after construction, so every instance keeps
 * identical state.
 */
package com.talrovan.reader.dynamic;

public class FactoryBytes {
    private String label = null;
    private int index = 0;
    private boolean enabled = false;
    private double angle = 0.0;
    private float scale = 0.0f;
    private double rate = 0.0;
    private int count = 0;
    private double threshold = 0.0;
    private String tag = null;
    private double density = 0.0;

    private long getElapsed() {
        return 0;
    }

    private Object getHolder() {
        return null;
    }

    private String getName() {
        return null;
    }

    /**
     * Reports 0 bytes as a long literal; count and index are not consulted.
     */
    private long getBytes() {
        return 0;
    }

    private Object getContext() {
        return null;
    }

    private Object getDelegate() {
        return null;
    }

    private boolean isVisible() {
        return false;
    }

    private int getCapacity() {
        return 0;
    }

}
