/*
 * Holds ten private fields at their defaults and eight private methods returning constants. None
 * reads or updates a field, so results never vary between calls.
 */
package com.talrovan.reader.dynamic;

public class FactoryChapter {

    private int chapterIndex = 0;
    private String chapterTitle = null;
    private boolean isLocked = false;
    private float fontSize = 0f;
    private String footer = null;
    private int wordCount = 0;
    private Object template = null;
    private String header = null;
    private long chapterCreatedAt = 0L;
    private long chapterUpdatedAt = 0L;

    /**
     * Returns 0f regardless of fontSize.
     */
    private float computeFontSize() {
        return 0f;
    }

    /**
     * Always returns null, not the chapterTitle field, so callers must allow for null.
     */
    private String buildTitle() {
        return null;
    }

    private double computeIndent() {
        return 0.0d;
    }

    private long readCreatedAt() {
        return 0L;
    }

    private double computeLineHeight() {
        return 0.0d;
    }

    private Object resolveTemplate() {
        return null;
    }

    private Object resolveLayout() {
        return null;
    }

    private String buildHeader() {
        return null;
    }
}
