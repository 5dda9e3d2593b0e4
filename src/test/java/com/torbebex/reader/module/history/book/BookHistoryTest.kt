/*
 * Drives BookHistoryActivity over history records saved straight into LocalDataRepository: the
 * browse-type filters, adding a book to the shelf, and deleting every record through the edit
 * popup. Views are found by their text with the HomeTestViews helpers, which see only shown views,
 * so a row a filter hides makes findText return null. Lists fill in after the activity starts, so
 * each check waits with idleUntil.
 */
package com.torbebex.reader.module.history.book

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.mitabex.basic.db.repository.LocalDataRepository
import com.renrilio.ninenine.R
import com.torbebex.basic.bean.History
import com.torbebex.reader.module.home.clickRow
import com.torbebex.reader.module.home.findText
import com.media.vortex.basic.idleUntil
import com.media.vortex.basic.pointAtTheStandIns
import com.torbebex.reader.module.home.texts
import com.torbebex.reader.module.listener.ListenerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BookHistoryTest {

    /** Opening the history reports an event to the backend. */
    @Before
    fun setUp() {
        pointAtTheStandIns()
    }

    /**
     * Every record gets sequence 2 and the current time, which is why the listened book later
     * shows chapter 3 in "听到第3章".
     */
    private fun save(id: String, name: String, type: String) = LocalDataRepository.saveHistory(History().apply {
        bookId = id
        this.name = name
        browseType = type
        sequence = 2
        browseTime = System.currentTimeMillis()
    })

    @Test
    fun theFiltersShowOneBrowseTypeAndAListenedBookOpensInTheListener() {
        save("1001", "山海小镇", "read")
        save("1003", "竹林剑客", "listen")
        val activity = Robolectric.buildActivity(BookHistoryActivity::class.java).setup().get()
        val root = activity.window.decorView
        assertTrue(idleUntil { findText(root, "山海小镇") != null && findText(root, "竹林剑客") != null })

        // The listener filter hides the read book and shows the listened one together with its
        // chapter line.
        activity.findViewById<View>(R.id.listener)!!.performClick()
        assertTrue(idleUntil { findText(root, "山海小镇") == null })
        assertTrue(texts(root).containsAll(listOf("竹林剑客", "听到第3章")))
        // clickRow climbs to the row's click listener, and the start of ListenerActivity is read
        // from the application's shadow.
        clickRow(findText(root, "竹林剑客")!!)
        val app = RuntimeEnvironment.getApplication()
        assertEquals(ListenerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Going back to the reader filter swaps which of the two books is shown.
        activity.findViewById<View>(R.id.reader)!!.performClick()
        assertTrue(idleUntil { findText(root, "竹林剑客") == null && findText(root, "山海小镇") != null })
    }

    @Test
    fun aBookGoesOnTheShelfOnce() {
        save("1001", "山海小镇", "read")
        val root = Robolectric.buildActivity(BookHistoryActivity::class.java).setup().get().window.decorView
        assertTrue(idleUntil { findText(root, "加入书架") != null })
        // The toast and isInBookshelf confirm the add; the test then waits for the row's button to
        // change its text.
        findText(root, "加入书架")!!.performClick()
        assertEquals("成功添加到书架！", ShadowToast.getTextOfLatestToast())
        assertTrue(LocalDataRepository.isInBookshelf("1001"))
        assertTrue(idleUntil { findText(root, "已在书架") != null })
    }

    @Test
    fun selectAllDeletesEveryRecordAndTheEmptyPageLeadsToTheBookstore() {
        save("1001", "山海小镇", "read")
        save("1002", "星河旅人", "read")
        val activity = Robolectric.buildActivity(BookHistoryActivity::class.java).setup().get()
        val root = activity.window.decorView
        assertTrue(idleUntil { findText(root, "星河旅人") != null })
        // Edit opens a popup; select all changes its button text and the delete count to 2, one
        // for each record.
        clickRow(findText(root, "编辑")!!)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        popup.findViewById<View>(R.id.remove_select_all)!!.performClick()
        assertTrue(texts(popup).containsAll(listOf("取消全选", "删除(2)")))
        popup.findViewById<View>(R.id.remove_delete)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The empty page shows once the list's reload reaches the main thread.
        val empty = activity.findViewById<View>(R.id.empty_view)!!
        assertTrue(idleUntil { LocalDataRepository.getHistories().isEmpty() && findText(root, "编辑") != null && empty.isShown })
        // On the empty page, a click on the empty view finishes the activity.
        empty.performClick()
        assertTrue(activity.isFinishing)
    }
}
