/*
 * Chooses which screen opens a book. The listening screen opens when the book matches the one
 * currently being listened to, the reader opens when a reading position exists, and the cover page
 * opens otherwise. In the local and detail paths, a stored book or history entry from
 * LocalDataRepository takes precedence over the passed object, and a history entry's browseType
 * chooses listening or reading. openBook and openBookDetail report each opening through
 * ReportManager.reportBook, openChapter reports only without a local copy, and openBookFromLocal
 * does not report.
 */
package com.torbebex.reader.helper

import android.app.Activity
import android.content.Intent
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.listener.ListenerStatus
import com.torbebex.reader.manager.report.ReportManager
import com.torbebex.reader.module.cover.CoverActivity
import com.torbebex.reader.module.listener.ListenerActivity
import com.torbebex.reader.module.reader.ReaderActivity
import com.mitabex.basic.db.repository.LocalDataRepository

object BookRouterHelper {

    /**
     * A book has progress when sequence is above -1 or offset is above 0. For example, sequence 0
     * with offset 0 opens the reader, while sequence -1 with offset 0 opens the cover. The
     * current-book lookup runs only while listening, because && stops at a false isListening.
     */
    fun openBook(activity: Activity, book: Book) {
        val isListening = ListenerStatus.isListening()
        if (isListening && ListenerStatus.getCurrentBook().bookId == book.bookId) {
            ListenerActivity.startActivity(activity, book)
        } else if (book.sequence > -1 || book.offset > 0) {
            ReaderActivity.startActivity(activity, book)
        } else {
            CoverActivity.startActivity(activity, book.bookId)
        }
        ReportManager.reportBook(book.bookId)
    }

    fun openBookFromLocal(activity: Activity, book: Book) {
        // An empty id returns before any screen opens.
        if (book.bookId.isEmpty()) {
            return
        }
        val isListening = ListenerStatus.isListening()
        if (isListening && ListenerStatus.getCurrentBook().bookId == book.bookId) {
            ListenerActivity.startActivity(activity, book)
        } else {
            // A locally stored copy takes precedence over both history and the passed book and
            // opens straight in the reader.
            val localBook = LocalDataRepository.getBook(book.bookId)
            if (localBook != null) {
                ReaderActivity.startActivity(activity, localBook)
            } else {
                val history = LocalDataRepository.getHistory(book.bookId)
                if (history != null && (history.sequence > -1 || history.offset > 0)) {
                    if (history.browseType == "listen") {
                        ListenerActivity.startActivity(activity, history.transform())
                    } else {
                        ReaderActivity.startActivity(activity, history.transform())
                    }
                } else {
                    // With no local copy and no usable history, this path still opens the reader,
                    // never the cover.
                    ReaderActivity.startActivity(activity, book)
                }
            }
        }
    }

    /**
     * Follows the same lookup order as openBookFromLocal, but converts the detail with transform()
     * for the listening screen, and its final fallback is the cover page.
     */
    fun openBookDetail(activity: Activity, bookDetail: BookDetail) {
        val isListening = ListenerStatus.isListening()
        if (isListening && ListenerStatus.getCurrentBook().bookId == bookDetail.bookId) {
            ListenerActivity.startActivity(activity, bookDetail.transform())
        } else {
            val book = LocalDataRepository.getBook(bookDetail.bookId)
            if (book != null) {
                ReaderActivity.startActivity(activity, book)
            } else {
                val history = LocalDataRepository.getHistory(bookDetail.bookId)
                if (history != null && (history.sequence > -1 || history.offset > 0)) {
                    if (history.browseType == "listen") {
                        ListenerActivity.startActivity(activity, history.transform())
                    } else {
                        ReaderActivity.startActivity(activity, history.transform())
                    }
                } else {
                    CoverActivity.startActivity(activity, bookDetail.bookId)
                }
            }
        }
        ReportManager.reportBook(bookDetail.bookId)
    }

    /**
     * Opens the reader at the chapter regardless of listening state or history. The offset extra
     * is 0 and the sequence extra is chapter.sequence - 1, so chapter sequence 5 is sent as 4.
     */
    fun openChapter(activity: Activity, bookDetail: BookDetail, chapter: Chapter) {
        val book = LocalDataRepository.getBook(bookDetail.bookId)
        if (book != null) {
            val intent = Intent(activity, ReaderActivity::class.java)
            intent.putExtra("book", book)
            intent.putExtra("offset", 0)
            intent.putExtra("sequence", chapter.sequence - 1)
            activity.startActivity(intent)
        } else {
            // Without a local copy, the detail is converted to a Book for the reader, and only
            // this branch reports the opening.
            val transformBook = bookDetail.transform()
            val intent = Intent(activity, ReaderActivity::class.java)
            intent.putExtra("book", transformBook)
            intent.putExtra("offset", 0)
            intent.putExtra("sequence", chapter.sequence - 1)
            activity.startActivity(intent)
            ReportManager.reportBook(bookDetail.bookId)
        }
    }
}
