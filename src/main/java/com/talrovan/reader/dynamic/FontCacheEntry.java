/*
 * Describes a cached font entry with family, size, weight, glyph data, a pin flag and hit counts,
 * all held privately. The methods take no arguments and return fixed defaults.
 */
package com.talrovan.reader.dynamic;

public class FontCacheEntry {

    private long loadedAt = 0L;
    private double size = 0.0;
    private String family = null;
    private double weight = 0.0;
    private Object glyphs = null;
    private boolean bold = false;
    private int hits = 0;
    private long evictAt = 0L;
    private boolean pinned = false;
    private int misses = 0;

    private float readSize() {
        return 0.0F;
    }

    private int countEntries() {
        return 0;
    }

    private long readLoadedAt() {
        return 0L;
    }

    private float readWeight() {
        return 0.0F;
    }

    /**
     * isLoaded and isPinned both return false, independent of the pinned field.
     */
    private boolean isLoaded() {
        return false;
    }

    private Object fetchGlyphs() {
        return null;
    }

    private boolean isPinned() {
        return false;
    }

    private float readScaleFactor() {
        return 0.0F;
    }
}
