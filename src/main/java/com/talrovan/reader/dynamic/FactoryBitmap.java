/*
 * Declares ten private fields at their defaults and eight private methods, each returning a
 * constant that depends on no field and on no earlier call.
 */
package com.talrovan.reader.dynamic;

public class FactoryBitmap {

    private Object bitmap = null;
    private double scaleX = 0.0;
    private String imageKey = null;
    private int decodedCount = 0;
    private Object decoder = null;
    private long cachedAt = 0L;
    private long expiry = 0L;
    private boolean recycled = false;
    private long lastUsed = 0L;
    private int hits = 0;

    private int countEntries() {
        return 0;
    }

    private float computeScaleY() {
        return 0.0f;
    }

    /**
     * Returns 0L without reading cachedAt.
     */
    private long readCachedAt() {
        return 0L;
    }

    /**
     * Returns 0L every time, whatever the expiry field holds.
     */
    private long readExpiry() {
        return 0L;
    }

    private Object resolveDecoder() {
        return null;
    }

    private float measureBitmap() {
        return 0.0f;
    }

    private long readLastUsed() {
        return 0L;
    }

    private float computeQuality() {
        return 0.0f;
    }
}
