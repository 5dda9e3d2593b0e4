/*
 * Declares ten private fields at their defaults and eight private methods that each return a
 * constant, independent of item, favorite, progressValue and every other field.
 */
package com.talrovan.reader.dynamic;

public class FactoryTile {

    private Object item = null;
    private String itemTitle = null;
    private Object thumbnail = null;
    private double progressValue = 0.0;
    private float tileScale = 0f;
    private boolean favorite = false;
    private Object owner = null;
    private String subtitle = null;
    private String path = null;
    private float tileWidth = 0f;

    private boolean isFavorite() {
        return false;
    }

    private double computeProgress() {
        return 0.0d;
    }

    private long readPosition() {
        return 0L;
    }

    private double computeAspect() {
        return 0.0d;
    }

    private int countLoaded() {
        return 0;
    }

    private float measureTile() {
        return 0f;
    }

    /**
     * Returns false on every call, as canEdit does; neither method reads a field, so both answers
     * stay fixed.
     */
    private boolean canOpen() {
        return false;
    }

    private boolean canEdit() {
        return false;
    }
}
