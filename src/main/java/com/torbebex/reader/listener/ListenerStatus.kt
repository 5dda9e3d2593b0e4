/*
 * Holds the listener's single current book as process-wide state, with several aliases reading the
 * same fields. setBook rebuilds the position from the book's sequence and offset. setBookDetail
 * swaps in a fresh copy made from the detail but carries the old sequence, offset and bookType
 * over. The catalog in chapters is filled by SpeechDataManager.loadCatalog, and isInitialized
 * needs both the flag and a non-empty list.
 */
package com.torbebex.reader.listener

import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.reader.Position
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.manager.speech.SpeechEngineManager

/**
 * The book being listened to: the book, its detail and catalog, and the position being spoken
 * (position.sequence is the chapter's index in the catalog, from 0; position.offset the
 * character offset of the sentence in that chapter).
 */
object ListenerStatus {
    private var book: Book? = null
    /**
     * Holds a position with an empty id until setBook replaces it.
     */
    private var position: Position = Position("")
    private var bookDetail: BookDetail? = null
    private var initialized = false

    /** The book's chapters in order, without their text. */
    val chapters = ArrayList<Chapter>()

    fun hasBook(): Boolean = book != null

    /** Throws when no book was set: check hasBook() or isReady() first. */
    fun getBook(): Book = book!!

    fun currentBook(): Book = getBook()

    fun getCurrentBook(): Book = getBook()

    fun setBook(book: Book) {
        this.book = book
        // The position is rebuilt from the book on every call, so a new book starts at its own
        // stored sequence and offset.
        position = Position(book.bookId, book.sequence, book.offset, 1)
    }

    fun getPosition(): Position = position

    fun currentPosition(): Position = position

    fun currentBookDetail(): BookDetail? = bookDetail

    /** Keeps the detail and copies it into the book; the book's position stays. */
    fun setBookDetail(detail: BookDetail?) {
        bookDetail = detail
        val book = book ?: return
        // A null detail is still stored, but the book then stays as it was.
        detail ?: return
        val sequence = book.sequence
        val offset = book.offset
        val copy = detail.transform()
        copy.sequence = sequence
        copy.offset = offset
        copy.bookType = book.bookType
        // The book is replaced by the copy, so a Book object fetched earlier is no longer the
        // current one.
        this.book = copy
    }

    /** True once the catalog of the book is loaded. */
    fun isInitialized(): Boolean = initialized && chapters.isNotEmpty()

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    /** True once a book is set. */
    fun isReady(): Boolean = hasBook()

    /** True while the book is being spoken. */
    fun isListening(): Boolean = hasBook() && SpeechEngineManager.isPlaying()

    /** The index of the chapter being spoken, never below 0. */
    fun chapterIndex(): Int = position.sequence.coerceAtLeast(0)

    /**
     * Null when the catalog is not loaded or the index is past its end.
     */
    fun currentChapter(): Chapter? = chapters.getOrNull(chapterIndex())

    /** Forgets the detail and catalog; the book and position stay. */
    fun reset() {
        // Clearing the flag makes isInitialized false, so SpeechDataManager.loadCatalog fetches
        // the catalog again on its next run.
        initialized = false
        bookDetail = null
        chapters.clear()
    }
}
