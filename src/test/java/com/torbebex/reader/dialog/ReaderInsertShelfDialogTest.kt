/*
 * Shows ReaderInsertShelfDialog twice for the same book, pressing the positive button and then the
 * negative one. It checks that the message quotes the book's name and that the result callback
 * receives one action string per press, in press order.
 */
package com.torbebex.reader.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import com.torbebex.basic.bean.Book
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ReaderInsertShelfDialogTest {

    @Test
    fun theDialogAsksAboutTheBookAndAnswersTheChoice() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val results = mutableListOf<String>()
        val book = Book().apply { name = "山海小镇" }
        for (button in listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)) {
            // A new dialog is built on each pass, and both callbacks add to the same results list.
            ReaderInsertShelfDialog(activity).apply { setResultCallback { results.add(it) } }.show(book)
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals("喜欢《山海小镇》就加入书架吧，方便下次继续阅读", shadowOf(dialog).message.toString())
            dialog.getButton(button).performClick()
            // Idling runs whatever the click posted before the next dialog opens, so results keep
            // press order.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("insert_bookshelf", "cancel"), results)
    }
}
