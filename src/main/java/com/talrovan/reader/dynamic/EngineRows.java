/*
 * Keeps ten private fields at zero, false or null and eight private methods that return constants,
 * so counts, flags and summaries never reflect field values.
 */
package com.talrovan.reader.dynamic;

public class EngineRows {

    private long createdAt = 0L;
    private int position = 0;
    private boolean pinned = false;
    private int rowCount = 0;
    private long expiresAt = 0L;
    private boolean muted = false;
    private float brightness = 0.0f;
    private double tempo = 0.0;
    private String description = null;
    private double density = 0.0;

    private int countRows() {
        return 0;
    }

    private float measureBrightness() {
        return 0.0f;
    }

    /**
     * Returns false on every call even if pinned were true, because it does not read that field.
     */
    private boolean checkPinned() {
        return false;
    }

    private String buildSummary() {
        return null;
    }

    private Object resolveOwner() {
        return null;
    }

    private String readDescription() {
        return null;
    }

    private float computeDensity() {
        return 0.0f;
    }

    private long readCreatedAt() {
        return 0L;
    }
}
