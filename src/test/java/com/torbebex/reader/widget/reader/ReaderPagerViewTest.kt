/*
 * Drives ReaderPagerView through page turns on a 320x240 dp screen. It turns through a chapter
 * into the next one, asks to finish at the book's last page, and sends a guest who is not VIP to
 * VipCenterActivity past the preview limit. Setup loads book 1001's catalog from BackendServer,
 * copies the activity's display metrics into ReaderConstants for the page layout, and attaches the
 * pager to the activity with the view model. It also records every pager action name. show() sets
 * a position and refreshes the pager, and turn() advances until the position moves.
 */
package com.torbebex.reader.widget.reader

import android.app.Activity
import android.view.ViewGroup
import com.calmeno.novel.ui.activity.VipCenterActivity
import com.media.vortex.basic.idleUntil
import com.mitabex.basic.util.sp.DebugSpUtils
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.reader.ReaderConstants
import com.torbebex.reader.reader.ReaderDataManager
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.viewModel.ReaderViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** A short screen, so a chapter of the stand-in's books takes several pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h240dp")
class ReaderPagerViewTest {
    private val viewModel = ReaderViewModel()
    private lateinit var activity: Activity
    private lateinit var pager: ReaderPagerView
    /**
     * The pager's action names, in the order they are reported.
     */
    private val actions = ArrayList<String>()

    @Before
    fun openTheBook() {
        DebugSpUtils.serverUrl.value = BackendServer.start().url()
        ReaderStatus.reset()
        ReaderDataManager.reset()
        ReaderStatus.book = Book().apply { bookId = "1001" }
        var loaded = false
        // The catalog is loaded before the pager is built, so ReaderStatus.chapters is already
        // filled.
        viewModel.requestBookCatalog(ReaderStatus.book) { loaded = true }
        idleUntil { loaded }
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The screen metrics the reader's activity gives the page layout.
        val metrics = activity.resources.displayMetrics
        ReaderConstants.columnCount = metrics.widthPixels
        ReaderConstants.rowCount = metrics.heightPixels
        ReaderConstants.horizontalPadding = metrics.density
        ReaderConstants.densityScale = metrics.scaledDensity
        pager = ReaderPagerView(activity)
        activity.setContentView(pager, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        pager.setReaderViewModel(viewModel)
        pager.pagerActionCallback = { action, _ -> actions.add(action) }
    }

    private fun show(sequence: Int): Boolean? {
        // Offset 0 of the given sequence, so the chapter opens on its first page.
        ReaderStatus.position = ReaderDataManager.createPosition("1001", sequence, 0)
        var shown: Boolean? = null
        // The callback reports whether the chapter was shown; null means it has not answered yet.
        pager.refreshCurrentChapter(true) { shown = it }
        idleUntil { shown != null }
        return shown
    }

    /** Turns forward until the reading position leaves the page it is on; false at the end. */
    private fun turn(): Boolean {
        // A turn counts only if the sequence or the page index changes.
        val before = ReaderStatus.position.sequence to ReaderStatus.position.index
        // A turn past the chapter's end waits until the next chapter is in the pager.
        idleUntil {
            // goNextPage is called again on every poll until the position moves, so a turn past
            // the chapter's end is retried until the next chapter is loaded.
            pager.goNextPage(false)
            (ReaderStatus.position.sequence to ReaderStatus.position.index) != before
        }
        // Returns false when the wait ended without the position moving.
        return (ReaderStatus.position.sequence to ReaderStatus.position.index) != before
    }

    @Test
    fun pagesTurnThroughTheChapterIntoTheNextOne() {
        assertEquals(true, show(0))
        assertEquals(0, ReaderStatus.position.sequence)
        assertEquals(0, ReaderStatus.position.index)
        val pages = ReaderStatus.position.pageCount
        assertTrue(pages >= 2)

        // pageCount minus 1 turns reach the last page; one more turn crosses into sequence 1 at
        // page index 0.
        repeat(pages - 1) { assertTrue(turn()) }
        assertTrue(ReaderStatus.position.isLastPage)
        assertTrue(turn())
        assertEquals(1, ReaderStatus.position.sequence)
        assertEquals(0, ReaderStatus.position.index)
    }

    @Test
    fun theLastPageOfTheBookAsksToFinishIt() {
        assertEquals(true, show(2))
        while (!ReaderStatus.position.isLastPage) assertTrue(turn())
        // On the last page of the last chapter, sequence 2, this turn reports start_finish, and
        // that is the only action recorded.
        pager.goNextPage(false)
        assertEquals(listOf("start_finish"), actions)
    }

    @Test
    fun aChapterBeyondThePreviewLimitSendsAGuestWhoIsNoVipToTheVipCenter() {
        // pageLimitMode is set to 0, and 22 more chapters, with sequences 4 to 25, extend the
        // catalog.
        CommonParamsUtil.pageLimitMode().setValue(0)
        val chapters = (4..25).map { n -> Chapter().apply { sequence = n; name = "第${n}章" } }
        ReaderStatus.chapters.addAll(chapters)

        ReaderStatus.position = ReaderDataManager.createPosition("1001", ReaderStatus.getPageLimit(), 0)
        // Refreshing at the chapter getPageLimit() returns starts VipCenterActivity and not the
        // reader page.
        pager.refreshCurrentChapter(true)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VipCenterActivity::class.java.name, started.component!!.className)

        // Chapter 1 is shown as usual, and no activity is started.
        assertEquals(true, show(1))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
