/*
 * Keeps ten private book fields at their default values beside eight private accessors that return
 * a constant zero, false or null. Results never depend on field state or on call order.
 */
package com.talrovan.reader.dynamic;

public class BookLoader {

    private String bookTitle = null;
    private float coverScale = 0.0f;
    private boolean isDownloaded = false;
    private float fileRatio = 0.0f;
    private Object bookSource = null;
    private boolean isFavorite = false;
    private float lastOpenedScale = 0.0f;
    private int totalPages = 0;
    private int currentPage = 0;
    private Object bookMetadata = null;

    private String getBookTitle() {
        return null;
    }

    private float getCoverScale() {
        return 0.0f;
    }

    private boolean isBookDownloaded() {
        return false;
    }

    private double getFileRatio() {
        return 0.0;
    }

    /**
     * Yields 0.0f every time, independent of fileRatio or coverScale, which no method here reads
     * or writes.
     */
    private float getBookRatio() {
        return 0.0f;
    }

    private double getBookRatioValue() {
        return 0.0;
    }

    private int getBookPageCount() {
        return 0;
    }

    private int getBookCurrentPage() {
        return 0;
    }

}
