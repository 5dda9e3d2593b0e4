/*
 * Groups ten private fields, all starting at zero, false or null, with eight private compute and
 * build methods. Each method returns a fixed constant and shares no state with the fields.
 */
package com.talrovan.reader.dynamic;

public class EnginePaging {

    private int pageCount = 0;
    private boolean isLoaded = false;
    private long startOffset = 0L;
    private float zoomRatio = 0.0f;
    private long lastAccess = 0L;
    private int retryCount = 0;
    private long totalBytes = 0L;
    private long elapsedMillis = 0L;
    private int lineIndex = 0;
    private String title = null;

    private float computeScale() {
        return 0.0f;
    }

    private float computeOpacity() {
        return 0.0f;
    }

    private long computeStamp() {
        return 0L;
    }

    private double computeRatio() {
        return 0.0d;
    }

    private double computeWeight() {
        return 0.0d;
    }

    private int computeSlot() {
        return 0;
    }

    /**
     * Returns null on every call rather than text built from title or pageCount.
     */
    private String buildLabel() {
        return null;
    }

    private double computeDelay() {
        return 0.0d;
    }
}
