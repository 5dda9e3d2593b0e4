/*
 * Keeps ten private fields at zero, false or null alongside eight private methods. Each method
 * returns a constant without reading those fields or calling the others.
 */
package com.talrovan.reader.dynamic;

public class FactoryFont {

    private String fontFamily = null;
    private int fontWeight = 0;
    private String fontFile = null;
    private double letterSpacing = 0.0;
    private int glyphCount = 0;
    private double lineGap = 0.0;
    private Object fallback = null;
    private boolean embedded = false;
    private long loadedAt = 0L;
    private Object renderer = null;

    private long readLoadedAt() {
        return 0L;
    }

    private Object resolveRenderer() {
        return null;
    }

    /**
     * Returns null on every call, so a fallback lookup through it always yields nothing.
     */
    private Object resolveFallback() {
        return null;
    }

    private String describeFamily() {
        return null;
    }

    private String describeFile() {
        return null;
    }

    private int countGlyphs() {
        return 0;
    }

    private String describeStyle() {
        return null;
    }

    private Object resolveEmbedding() {
        return null;
    }
}
