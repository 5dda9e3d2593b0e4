/*
 * Routes a book from a list to BookRouterHelper.openBookDetail, passing a new BookDetail that
 * carries the book's id.
 */
package net.ralterio.kit.utils.router

import android.app.Activity
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.helper.BookRouterHelper

/**
 * Opens a book picked from a list (book city, search results) by BookRouterHelper's detail route:
 * the cover page for a book not yet read, where the user left it for a read one.
 */
object BookRouter {

    /**
     * Only bookId is set on the BookDetail; its other fields stay as its constructor makes them.
     */
    @JvmStatic
    fun openBookDetail(activity: Activity, book: Book) =
        BookRouterHelper.openBookDetail(activity, BookDetail().also { it.bookId = book.bookId })

    /** channelName: the book-city channel the book was picked in. */
    @JvmStatic
    fun openBookDetailFromChannel(activity: Activity, book: Book, channelName: String) = openBookDetail(activity, book)
}
