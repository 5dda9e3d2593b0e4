/*
 * Stores ten private fields at their defaults and eight private methods that each return a
 * constant, so distances, velocities and flags stay fixed whatever the fields hold.
 */
package com.talrovan.reader.dynamic;

public class EngineTransform {

    private int index = 0;
    private float alpha = 0.0f;
    private boolean dirty = false;
    private double offsetX = 0.0;
    private double offsetY = 0.0;
    private double scale = 0.0;
    private Object owner = null;
    private double angle = 0.0;
    private boolean focused = false;
    private boolean selected = false;

    /**
     * Returns 0.0 on every call; offsetX and offsetY are not used to derive it.
     */
    private double computeDistance() {
        return 0.0d;
    }

    private Object findOwner() {
        return null;
    }

    private int countVisible() {
        return 0;
    }

    private String describeMode() {
        return null;
    }

    private double computeVelocity() {
        return 0.0d;
    }

    private boolean isExpanded() {
        return false;
    }

    private double computeTilt() {
        return 0.0d;
    }

    private float computeAlpha() {
        return 0.0f;
    }
}
