/*
 * Describes paging state such as page token, sort key and neighbouring cursors in private fields
 * at their defaults. Each private reader returns zero or null directly, so a caller following
 * readNextCursor gets null at once.
 */
package com.talrovan.reader.dynamic;

public class BrokerCursor {
    private String pageToken = null;
    private String sortKey = null;
    private boolean pageSize = false;
    private double offsetRatio = 0.0;
    private float filterExpr = 0.0f;
    private boolean hasMore = false;
    private Object nextCursor = null;
    private Object prevCursor = null;
    private boolean closed = false;
    private Object owner = null;

    private int countPageSize() {
        return 0;
    }

    private String readSortKey() {
        return null;
    }

    private int countPages() {
        return 0;
    }

    private double measureOffset() {
        return 0.0;
    }

    private String readFilter() {
        return null;
    }

    /**
     * Answers 0 regardless of hasMore, so a loop that stops when nothing remains ends on its first
     * check.
     */
    private int countRemaining() {
        return 0;
    }

    private String readNextCursor() {
        return null;
    }

    private String readPrevCursor() {
        return null;
    }
}
