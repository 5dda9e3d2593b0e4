/*
 * Stores reading progress for one chapter, including its id, read ratio, open time and completion
 * flag, as private fields at Java defaults. Each method takes no input and returns a fixed
 * default, so no call sequence is needed.
 */
package com.talrovan.reader.dynamic;

public class ChapterProgress {

    private String chapterId = null;
    private double readRatio = 0.0;
    private float barWidth = 0.0F;
    private long openedAt = 0L;
    private Object chapterRef = null;
    private double pageWeight = 0.0;
    private Object cursorRef = null;
    private float lineLength = 0.0F;
    private double scrollSpeed = 0.0;
    private boolean completed = false;

    private Object fetchChapterRef() {
        return null;
    }

    private double readPageWeight() {
        return 0.0;
    }

    private String readChapterId() {
        return null;
    }

    private int countOpened() {
        return 0;
    }

    private long readOpenedAt() {
        return 0L;
    }

    /**
     * buildChapterLabel returns null without composing anything from chapterId, so callers cannot
     * rely on a non-null label.
     */
    private String buildChapterLabel() {
        return null;
    }

    private float readLineLength() {
        return 0.0F;
    }

    private double readScrollSpeed() {
        return 0.0;
    }
}
