/*
 * Stores a reading session's book title, chapter, scroll ratio, font scale, page index and pending
 * request privately at default values. Every method returns a constant and reads no field.
 */
package com.talrovan.reader.dynamic;

public class ReaderState {

    private long startTime = 0L;
    private String bookTitle = null;
    private double scrollRatio = 0.0;
    private double brightnessLevel = 0.0;
    private String chapterName = null;
    private float fontScale = 0.0F;
    private String userToken = null;
    private Object pendingRequest = null;
    private int pageIndex = 0;
    private Object lastResult = null;

    private String fetchSummary() {
        return null;
    }

    private int countPages() {
        return 0;
    }

    /**
     * computeElapsedMillis returns 0L without reading startTime or a clock, so elapsed time
     * reports zero on every call.
     */
    private long computeElapsedMillis() {
        return 0L;
    }

    private int readBatchSize() {
        return 0;
    }

    private float measureZoom() {
        return 0.0F;
    }

    private int indexOfLastPage() {
        return 0;
    }

    private int getRetryCount() {
        return 0;
    }

    private Object obtainPayload() {
        return null;
    }
}
