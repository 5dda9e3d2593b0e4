/*
 * Declares ten private fields left at zero, false or null and eight private methods that return
 * constants. No method touches the fields or depends on another method.
 */
package com.talrovan.reader.dynamic;

public class FactoryCover {

    private Object coverImage = null;
    private long coverSize = 0L;
    private String coverUrl = null;
    private Object backImage = null;
    private String coverTitle = null;
    private long coverStamp = 0L;
    private Object spine = null;
    private float shadowDepth = 0f;
    private Object thumbnailRef = null;
    private Object placeholder = null;

    private long readCoverSize() {
        return 0L;
    }

    /**
     * Returns false every time; it checks neither coverImage nor any other field.
     */
    private boolean isCoverLoaded() {
        return false;
    }

    private float computeTilt() {
        return 0f;
    }

    private float computeShadow() {
        return 0f;
    }

    private Object resolveSpine() {
        return null;
    }

    private String describeCover() {
        return null;
    }

    private int countImages() {
        return 0;
    }

    private long readCoverStamp() {
        return 0L;
    }
}
