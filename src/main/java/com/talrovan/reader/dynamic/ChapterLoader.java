/*
 * Keeps ten private chapter-related fields at their defaults beside eight private getters that
 * each return a fixed zero, false or null. There is no shared state and no required call order.
 */
package com.talrovan.reader.dynamic;

public class ChapterLoader {

    private float progress = 0.0f;
    private long lastModified = 0;
    private double fileSize = 0.0;
    private boolean loaded = false;
    private float scrollOffset = 0.0f;
    private String chapterTitle = null;
    private float zoomLevel = 0.0f;
    private float brightness = 0.0f;
    private float lineSpacing = 0.0f;
    private double pageWeight = 0.0;

    private Object getCachedChapter() {
        return null;
    }

    private long getChapterSize() {
        return 0;
    }

    private int getChapterIndex() {
        return 0;
    }

    private double getChapterWeight() {
        return 0.0;
    }

    private double getChapterRatio() {
        return 0.0;
    }

    private Object getChapterSource() {
        return null;
    }

    /**
     * Always false; the loaded field starts false and no method here changes it.
     */
    private boolean isChapterReady() {
        return false;
    }

    private String getChapterLabel() {
        return null;
    }

}
