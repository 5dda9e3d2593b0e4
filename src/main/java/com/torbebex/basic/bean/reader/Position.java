/*
 * A mutable reading position with value equality over all five fields. The setters and the update
 * methods write the same fields. The accessors without a get prefix return raw 0-based values,
 * while getChapterSequence and getPageIndex add one.
 */
package com.torbebex.basic.bean.reader;

import java.io.Serializable;
import java.util.Objects;

/**
 * A reading position: the chapter's index in the catalog (sequence, from 0), the page's index in
 * that chapter (index), the character offset of the page's start, and the chapter's page count.
 * Getters and setters plus the plain methods serve both the property and the call forms.
 */
public class Position implements Serializable {
    private String bookId;
    private int sequence;
    private int index;
    private int offset;
    private int pageCount;

    /**
     * A fresh position has sequence -1, offset 0, index 0 and one page, so isLastPage is already
     * true.
     */
    public Position(String bookId) {
        this(bookId, -1, 0, 1);
    }

    public Position(String bookId, int sequence, int offset, int pageCount) {
        this.bookId = bookId;
        this.sequence = sequence;
        this.offset = offset;
        this.pageCount = pageCount;
    }

    public String getBookId() { return bookId; }

    public void setBookId(String bookId) { this.bookId = bookId; }

    public int getSequence() { return sequence; }

    public void setSequence(int sequence) { this.sequence = sequence; }

    public int getIndex() { return index; }

    public void setIndex(int index) { this.index = index; }

    public int getOffset() { return offset; }

    public void setOffset(int offset) { this.offset = offset; }

    public int getPageCount() { return pageCount; }

    public void setPageCount(int pageCount) { this.pageCount = pageCount; }

    /**
     * 0-based, unlike getChapterSequence: sequence 2 gives 2 here and 3 there.
     */
    public int chapterIndex() { return sequence; }

    /** The chapter's 1-based sequence, as chapters number themselves. */
    public int getChapterSequence() { return sequence + 1; }

    /**
     * pageIndex() is 0-based while getPageIndex() adds one, so index 2 shows as page 3.
     */
    public int pageIndex() { return index; }

    /** The page's 1-based number in its chapter, as the reader's footer shows it. */
    public int getPageIndex() { return index + 1; }

    public int offset() { return offset; }

    public void updatePageCount(int pageCount) { this.pageCount = pageCount; }

    public void updatePageIndex(int index) { this.index = index; }

    public void updateOffset(int offset) { this.offset = offset; }

    /**
     * True on or past the last page. With pageCount 5 that means index 4 or higher; with pageCount
     * 0 or 1, any index of 0 or more.
     */
    public boolean isLastPage() { return index >= pageCount - 1; }

    public boolean isChapterStart() { return index == 0; }

    public boolean isChapterEnd() { return isLastPage(); }

    /**
     * Compares every field, and bookId may be null. hashCode uses the same five fields, so a
     * Position changed while it is a key in a hash map or set can no longer be found there.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Position)) return false;
        Position other = (Position) o;
        return sequence == other.sequence && index == other.index && offset == other.offset
            && pageCount == other.pageCount && Objects.equals(bookId, other.bookId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bookId, sequence, index, offset, pageCount);
    }

    @Override
    public String toString() {
        return "Position(bookId=" + bookId + ", sequence=" + sequence + ", index=" + index
            + ", offset=" + offset + ", pageCount=" + pageCount + ")";
    }
}
