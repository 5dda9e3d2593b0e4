/*
 * Builds one AlertDialog per show, naming the book in the message. The two buttons pass their
 * result strings to the callback set beforehand, which is read when a button is pressed.
 */
package com.torbebex.reader.dialog

import android.app.Activity
import android.app.AlertDialog
import com.torbebex.basic.bean.Book

/**
 * Asked when the reader closes on a book that is not on the shelf: the result callback hears
 * "insert_bookshelf" (the reader adds the book, then closes) or "cancel" (it just closes). Backing
 * out of the dialog keeps the reader open.
 */
class ReaderInsertShelfDialog(private val activity: Activity) {
    private var resultCallback: ((String) -> Unit)? = null

    fun setResultCallback(callback: (String) -> Unit) {
        resultCallback = callback
    }

    /**
     * Each call builds a new dialog and keeps no reference to it, so it cannot be dismissed from
     * this class.
     */
    fun show(book: Book) {
        AlertDialog.Builder(activity)
            .setTitle("加入书架")
            .setMessage("喜欢《${book.name}》就加入书架吧，方便下次继续阅读")
            .setPositiveButton("加入书架") { _, _ -> resultCallback?.invoke("insert_bookshelf") }
            .setNegativeButton("暂不加入") { _, _ -> resultCallback?.invoke("cancel") }
            .show()
    }
}
