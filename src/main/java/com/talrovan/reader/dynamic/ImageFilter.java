/*
 * Holds private image filter parameters such as gain, blur, tint, vignette, seed and frame time at
 * Java defaults. Each method returns a fixed zero without reading any field.
 */
package com.talrovan.reader.dynamic;

public class ImageFilter {

    private double gain = 0.0;
    private float blur = 0.0F;
    private Object texture = null;
    private float tint = 0.0F;
    private double opacity = 0.0;
    private String imagePath = null;
    private long frameMillis = 0L;
    private float vignette = 0.0F;
    private long seed = 0L;
    private Object canvas = null;

    private int countLayers() {
        return 0;
    }

    private int countPasses() {
        return 0;
    }

    private long readFrameMillis() {
        return 0L;
    }

    /**
     * readSeed returns 0L rather than the seed field, so every instance reports the same seed
     * value.
     */
    private long readSeed() {
        return 0L;
    }

    private int countTiles() {
        return 0;
    }

    private float readVignette() {
        return 0.0F;
    }

    private long readDuration() {
        return 0L;
    }

    private double readGain() {
        return 0.0;
    }
}
