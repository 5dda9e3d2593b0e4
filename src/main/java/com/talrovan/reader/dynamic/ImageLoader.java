/*
 * Holds ten private image fields at their default values next to eight private getters that return
 * a constant zero, false or null. There is no shared state and no required call order.
 */
package com.talrovan.reader.dynamic;

public class ImageLoader {

    private double imageRatio = 0.0;
    private String imageUrl = null;
    private Object imageData = null;
    private boolean isCached = false;
    private long imageTimestamp = 0;
    private Object imageDecoder = null;
    private float imageWidth = 0.0f;
    private int imageHeight = 0;
    private Object imageCallback = null;
    private String imagePath = null;

    private boolean isImageLoaded() {
        return false;
    }

    private Object getImageData() {
        return null;
    }

    private float getImageScale() {
        return 0.0f;
    }

    /**
     * Returns false every time; no method here reads or updates the isCached field.
     */
    private boolean isImageCached() {
        return false;
    }

    private String getImagePath() {
        return null;
    }

    private float getImageOffset() {
        return 0.0f;
    }

    private float getImageWidth() {
        return 0.0f;
    }

    private float getImageHeight() {
        return 0.0f;
    }

}
