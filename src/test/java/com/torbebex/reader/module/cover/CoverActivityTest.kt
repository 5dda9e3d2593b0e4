/*
 * Checks the cover and finish pages against BackendServer by reading the content view's children
 * by index. Each page is built from its intent extras and waits until its data has filled in. Then
 * a click starts the next activity, which is read from the activity's shadow and checked for its
 * class and extras.
 */
package com.torbebex.reader.module.cover

import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.media.vortex.basic.idleUntil
import com.mitabex.basic.util.sp.DebugSpUtils
import com.torbebex.basic.bean.Book
import com.torbebex.reader.module.finish.FinishActivity
import com.torbebex.reader.module.reader.ReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class CoverActivityTest {

    @Before
    fun pointAtTheStandIn() {
        DebugSpUtils.serverUrl.value = BackendServer.start().url()
    }

    /**
     * The page is the first child of android.R.id.content; the tests depend on its children's
     * order (title at 0, details at 1, read button at 2 on the cover).
     */
    private fun page(activity: android.app.Activity) = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup

    @Test
    fun theCoverShowsTheBookAndOpensTheReader() {
        val intent = android.content.Intent().putExtra("book_id", "1002").putExtra("author", "周航").putExtra("catalog_id", "1002-toc")
        val activity = Robolectric.buildActivity(CoverActivity::class.java, intent).setup().get()
        val read = page(activity).getChildAt(2) as Button
        // The read button stays disabled until the book has loaded, so waiting for it to be
        // enabled waits for the data.
        idleUntil { read.isEnabled }
        assertEquals("星河旅人", (page(activity).getChildAt(0) as TextView).text.toString())
        assertTrue((page(activity).getChildAt(1) as TextView).text.startsWith("周航 · 科幻 · 连载\n"))

        read.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, started.component!!.className)
        val book = started.getSerializableExtra("book") as Book
        // The book handed to the reader carries the id and catalog id from the intent plus a
        // chapter count of 3.
        assertEquals(listOf("1002", "1002-toc", 3), listOf(book.bookId, book.catalogId, book.chapterCount))
    }

    @Test
    fun theFinishPageRecommendsTheOtherBooksAndOpensTheirCover() {
        val book = Book().apply {
            bookId = "1001"
            name = "山海小镇"
        }
        val activity = Robolectric.buildActivity(FinishActivity::class.java, android.content.Intent().putExtra("book", book)).setup().get()
        // Four children means the recommendations are in; the row at 3 is the one clicked, and its
        // book id is what the cover starts with.
        idleUntil { page(activity).childCount == 4 }
        assertEquals("《山海小镇》全书完", (page(activity).getChildAt(0) as TextView).text.toString())
        assertEquals("星河旅人  周航", (page(activity).getChildAt(2) as TextView).text.toString())

        page(activity).getChildAt(3).performClick()
        assertEquals("1003", shadowOf(activity).nextStartedActivity.getStringExtra("book_id"))
    }
}
