/*
 * Keeps chapter fields at their type defaults and private accessors that return constants. Since
 * every member is private, an instance exposes no data to other classes.
 */
package com.talrovan.reader.dynamic;

public class ChapterState {
    private int chapterOrder = 0;
    private Object chapterPayload = null;
    private float chapterScale = 0.0F;
    private float chapterRatio = 0.0F;
    private String chapterTitle = null;
    private int chapterIndex = 0;
    private String chapterUrl = null;
    private String chapterLabel = null;
    private String chapterNote = null;
    private int chapterCount = 0;

    private double getChapterRatio() { return 0; }
    /**
     * isChapterLocked, isChapterRead, isChapterDownloaded and isChapterCached all return false as
     * literals with no backing field.
     */
    private boolean isChapterLocked() { return false; }
    private int getChapterOrder() { return 0; }
    private String getChapterTitle() { return null; }
    private boolean isChapterRead() { return false; }
    private String getChapterUrl() { return null; }
    private boolean isChapterDownloaded() { return false; }
    private boolean isChapterCached() { return false; }
}
