/*
 * Declares ten private bookmark fields with default values and eight private getters that each
 * return a constant. Nothing a caller does here alters any result, and no method depends on
 * another.
 */
package com.talrovan.reader.dynamic;

public class BookmarkModule {

    private int bookmarkId = 0;
    private boolean isBookmarkSet = false;
    private int bookmarkPage = 0;
    private long bookmarkTimestamp = 0;
    private boolean isBookmarkSynced = false;
    private int bookmarkColor = 0;
    private long bookmarkOffset = 0;
    private float bookmarkRatio = 0.0f;
    private double bookmarkScore = 0.0;
    private String bookmarkLabel = null;

    private long getBookmarkId() {
        return 0;
    }

    private double getBookmarkScore() {
        return 0.0;
    }

    private int getBookmarkPage() {
        return 0;
    }

    private String getBookmarkLabel() {
        return null;
    }

    private Object getBookmarkOwner() {
        return null;
    }

    private int getBookmarkOffset() {
        return 0;
    }

    /**
     * Always false, whatever isBookmarkSet holds; no method here assigns that field.
     */
    private boolean isBookmarkVisible() {
        return false;
    }

    private boolean isBookmarkPinned() {
        return false;
    }

}
