package net.ralterio.kit.utils.router

import android.app.Activity
import com.torbebex.basic.bean.Book
import com.torbebex.reader.helper.BookRouterHelper

/**
 * Opens a book picked from a list (book city, search results) where the user left it:
 * BookRouterHelper.openBookFromLocal does the work.
 */
object BookRouter {

    @JvmStatic
    fun openBookDetail(activity: Activity, book: Book) = BookRouterHelper.openBookFromLocal(activity, book)

    /** channelName: the book-city channel the book was picked in. */
    @JvmStatic
    fun openBookDetailFromChannel(activity: Activity, book: Book, channelName: String) = openBookDetail(activity, book)
}
