/*
 * Declares ten private fields, each set to its type's default (zero, false or null), and eight
 * private query methods that each return a fixed constant without reading any field. Only the
 * implicit public no-argument constructor is reachable from outside.
 */
package com.talrovan.reader.dynamic;

public class ChapterModule {
    private long startOffset = 0L;
    private long endOffset = 0L;
    private float density = 0.0f;
    private String chapterTitle = null;
    private float progress = 0.0f;
    private long chapterNumber = 0L;
    private String chapterUrl = null;
    private float spacing = 0.0f;
    private String anchor = null;
    private float margin = 0.0f;

    private String queryChapterTitle() {
        return null;
    }

    private boolean queryVisible() {
        return false;
    }

    private double queryDensity() {
        return 0.0;
    }

    private long queryStartOffset() {
        return 0L;
    }

    private int queryChapterNumber() {
        return 0;
    }

    private int queryPageCount() {
        return 0;
    }

    private long queryEndOffset() {
        return 0L;
    }

    private float querySpacing() {
        return 0.0f;
    }
}
