/*
 * Declares ten private cover fields set to defaults and eight private getters that return
 * constants without reading them. No result depends on state or on earlier calls.
 */
package com.talrovan.reader.dynamic;

public class CoverModule {

    private float coverWidth = 0.0f;
    private int coverQuality = 0;
    private float coverScale = 0.0f;
    private String coverPath = null;
    private long coverTimestamp = 0;
    private double coverRatio = 0.0;
    private long coverSize = 0;
    private String coverUrl = null;
    private Object coverBitmap = null;
    private float coverAlpha = 0.0f;

    private float getCoverWidth() {
        return 0.0f;
    }

    private boolean isCoverDecoded() {
        return false;
    }

    private boolean isCoverScaled() {
        return false;
    }

    /**
     * This method and the two timestamp variants below all return 0, so as written they are
     * interchangeable.
     */
    private long getCoverTimestamp() {
        return 0;
    }

    private long getCoverTimestampAlt() {
        return 0;
    }

    private long getCoverTimestampBase() {
        return 0;
    }

    private boolean isCoverReady() {
        return false;
    }

    private float getCoverName() {
        return 0.0f;
    }

}
