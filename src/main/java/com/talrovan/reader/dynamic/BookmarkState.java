/*
 * Groups ten private bookmark fields at their defaults with eight private accessors, each
 * returning a literal 0, false or null.
 */
package com.talrovan.reader.dynamic;

public class BookmarkState {
    private long bookmarkOffset = 0L;
    private double bookmarkScore = 0.0;
    private boolean bookmarkFlag = false;
    private int bookmarkIndex = 0;
    private Object bookmarkPayload = null;
    private float bookmarkRatio = 0.0F;
    private Object bookmarkOwner = null;
    private String bookmarkTitle = null;
    private String bookmarkNote = null;
    private float bookmarkScale = 0.0F;

    private float getBookmarkScale() { return 0; }
    private boolean isBookmarkVisible() { return false; }
    /**
     * getBookmarkTimestamp has no field of that name, and getBookmarkRatio returns double 0 while
     * bookmarkRatio is a float.
     */
    private long getBookmarkTimestamp() { return 0; }
    private double getBookmarkWeight() { return 0; }
    private long getBookmarkSpan() { return 0; }
    private double getBookmarkRatio() { return 0; }
    private Object getBookmarkPayload() { return null; }
    private boolean isBookmarkMarked() { return false; }
}
