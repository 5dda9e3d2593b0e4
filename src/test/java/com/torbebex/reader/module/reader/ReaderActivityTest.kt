/*
 * Robolectric tests for ReaderActivity on a small screen with native graphics, so pages are really
 * paginated and drawn to pixels. open() starts the reader as the app does and waits until loading
 * ends. Each reader it opens is recorded so the After method can take it down. The helpers reach
 * the ViewPager2's inner RecyclerView and the current page's holder, render a view to a bitmap,
 * and count the pixels the page's text covers. The tests cover several areas: opening, turning
 * pages, the banner, and reopening at the saved position; the shelf prompt on back; the finish
 * screen; repagination after a font change; the settings panel and catalog; and the reading-time
 * task.
 */
package com.torbebex.reader.module.reader

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.media.vortex.basic.idleUntil
import com.mitabex.basic.db.repository.LocalDataRepository
import com.media.vortex.basic.withPromoteChannel
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.Book
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.adapter.reader.holder.ReaderPagerHolder
import com.torbebex.reader.module.finish.FinishActivity
import com.torbebex.reader.module.home.views
import com.torbebex.reader.reader.ReaderDataManager
import com.torbebex.reader.reader.ReaderSetting
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.reader.helper.ReaderBannerHelper
import com.torbebex.reader.utils.ReaderSettingUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.calmeno.novel.ui.home.taskCenter.TaskCenterFragment
import net.ralterio.kit.ui.activity.ContainerActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

/** A small screen, so a chapter of the stand-in's books takes a few pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReaderActivityTest {
    @Before
    fun pointAtTheStandIns() {
        // Deletes book 1001 from the shelf and its history, so each test opens it as new and
        // unshelved.
        com.media.vortex.basic.pointAtTheStandIns()
        LocalDataRepository.deleteBook("1001")
        LocalDataRepository.deleteHistory("1001")
    }

    /** Opens the book as the app does, through ReaderActivity.startActivity, and waits for its page. */
    /** The readers a test opened: closed after it, so their read-time timers stop. */
    private val opened = mutableListOf<ActivityController<ReaderActivity>>()

    @After
    fun closeTheReaders() = opened.forEach { reader -> runCatching { reader.pause().stop().destroy() } }

    private fun open(book: Book): ActivityController<ReaderActivity> {
        // A plain host activity lets ReaderActivity.startActivity record its intent, which is then
        // built into the reader.
        val host = Robolectric.setupActivity(Activity::class.java)
        ReaderActivity.startActivity(host, book)
        val intent = shadowOf(host).nextStartedActivity
        val controller = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup()
        opened += controller
        // idleUntil only waits; the assertion after it fails the test if loading never ended.
        idleUntil { controller.get().binding.readerLoading.visibility == View.GONE }
        assertEquals(View.GONE, controller.get().binding.readerLoading.visibility)
        return controller
    }

    /**
     * ViewPager2 keeps its pages in a RecyclerView at child 0, under two wrapper layers inside
     * readerPager.
     */
    private fun ReaderActivity.pages(): RecyclerView =
        ((binding.readerContent.readerPager.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView

    private fun ReaderActivity.currentPage(): ReaderPagerHolder {
        val pager = (binding.readerContent.readerPager.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as ViewPager2
        // The holder shown is the one at the pager's current item.
        return pages().findViewHolderForAdapterPosition(pager.currentItem) as ReaderPagerHolder
    }

    private fun drawn(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /** The pixels the current page's text covers, in its rows from [top] down. */
    private fun ReaderActivity.inkOfCurrentPage(top: Int = 0): Int {
        val bitmap = drawn(currentPage().binding.pagerView)
        var ink = 0
        // Samples every second column and row from top down, so the count is about a quarter of
        // the covered pixels. Passing banner.top counts only what lies over the banner strip.
        for (x in 0 until bitmap.width step 2) for (y in top until bitmap.height step 2) if (bitmap.getPixel(x, y) != 0) ink++
        return ink
    }

    /**
     * Asks for the next page on each poll until the sequence or index changes. Stopping at the
     * first change means a call turns exactly one page.
     */
    private fun ReaderActivity.turn() {
        val before = ReaderStatus.position.sequence to ReaderStatus.position.index
        idleUntil {
            binding.readerContent.readerPager.goNextPage(false)
            (ReaderStatus.position.sequence to ReaderStatus.position.index) != before
        }
    }

    @Test
    fun aBookOpensOnItsFirstPageTurnsAndReopensWhereItWasLeft() {
        // The banner is for readers who came through a promote channel.
        com.media.vortex.basic.pointAtTheStandIns().withPromoteChannel { readAndReopen() }
    }

    private fun readAndReopen() {
        val book = Book().apply { bookId = "1001"; name = "山海小镇" }
        val first = open(book)
        val reader = first.get()
        assertEquals(0, ReaderStatus.position.sequence)
        assertEquals(0, ReaderStatus.position.index)
        assertEquals(3, ReaderStatus.getChapters().size)
        assertTrue(reader.inkOfCurrentPage() > 0)
        // Page labels count from 1, while the position index counts from 0.
        assertEquals("本章第1页", reader.binding.readerContent.readerPageIndex.text.toString())

        reader.turn()
        assertEquals(0, ReaderStatus.position.sequence)
        assertEquals(1, ReaderStatus.position.index)
        assertEquals("本章第2页", reader.binding.readerContent.readerPageIndex.text.toString())
        // From the second page the banner's ad takes its 90dp strip; the page's text ends above it.
        val banner = reader.binding.readerContent.readerBanner
        // The ad must be loaded and the strip laid out at its 90 dp height before the pixels are
        // checked.
        assertTrue(idleUntil { ReaderBannerHelper.isBannerReady() && banner.height == BasicResource.dpToPx(90) })
        assertTrue(reader.inkOfCurrentPage() > 0)
        // Zero ink from banner.top downward means the text was paginated to end above the strip.
        assertEquals(0, reader.inkOfCurrentPage(banner.top))
        // The page lies over the next one as it turns: it covers it with the theme's colour.
        assertEquals(ReaderSettingUtils.themeBackgroundColor(), drawn(reader.currentPage().itemView).getPixel(1, 1))
        // Turns through the rest of the first chapter into the second (sequence 1).
        while (ReaderStatus.position.sequence == 0) reader.turn()
        assertEquals(1, ReaderStatus.position.sequence)
        reader.turn()
        val left = ReaderStatus.position.sequence to ReaderStatus.position.offset
        assertEquals(1, left.first)
        // One page into the second chapter, the character offset is past 0.
        assertTrue(left.second > 0)

        reader.finish()
        // Taking the reader down to destroy is what saves the history row compared below.
        first.pause().stop().destroy()
        val history = LocalDataRepository.getHistory("1001")!!
        assertEquals(left, history.sequence to history.offset)

        // Reopens from the saved history, as the app would.
        val again = open(history.transform())
        // The page shown holds the place left, though the banner that cut the pages then is not in yet.
        assertEquals(left, ReaderStatus.position.sequence to ReaderStatus.position.offset)
        assertTrue(again.get().inkOfCurrentPage() > 0)
    }

    @Test
    fun leavingABookOffTheShelfOffersToShelveIt() {
        val reader = open(Book().apply { bookId = "1001"; name = "山海小镇" }).get()
        reader.onBackPressed()
        assertFalse(reader.isFinishing)
        // The back press did not finish the reader, so the latest alert dialog is the shelf
        // prompt.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(LocalDataRepository.containsBook("1001"))
        idleUntil { reader.isFinishing }
        assertTrue(reader.isFinishing)
    }

    @Test
    fun leavingAShelvedBookAsksNothing() {
        LocalDataRepository.insertBook(Book().apply { bookId = "1001"; name = "山海小镇" })
        val reader = open(Book().apply { bookId = "1001"; name = "山海小镇" }).get()
        // Keeps the latest dialog from before the back press; the identity check below proves no
        // new one opened.
        val before = ShadowAlertDialog.getLatestAlertDialog()
        reader.onBackPressed()
        assertTrue(reader.isFinishing)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() === before)
    }

    @Test
    fun turningPastTheLastPageOfTheBookOpensTheFinishScreen() {
        // Sequence 2 is the last of the three chapters.
        val reader = open(Book().apply { bookId = "1001"; name = "山海小镇"; sequence = 2 }).get()
        assertEquals(2, ReaderStatus.position.sequence)
        while (!ReaderStatus.position.isLastPage) reader.turn()
        // One more turn past the book's last page starts FinishActivity instead of turning.
        reader.binding.readerContent.readerPager.goNextPage(false)
        val started = shadowOf(reader).nextStartedActivity
        assertEquals(FinishActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun aFontSizeChangeRepaginatesTheChapterAndKeepsTheReadingPosition() {
        val reader = open(Book().apply { bookId = "1001"; name = "山海小镇" }).get()
        reader.turn()
        reader.turn()
        // Captures sequence, character offset and page count from before the font change.
        val before = ReaderStatus.position.let { Triple(it.sequence, it.offset, it.pageCount) }
        assertTrue(before.second > 0)

        val size = ReaderSetting.fontSize
        try {
            ReaderSetting.fontSize = ReaderSetting.maxFontSize
            // The largest font splits the chapter into more pages, so a new page count means
            // repagination has finished.
            idleUntil { ReaderStatus.position.pageCount != before.third }
            val position = ReaderStatus.position
            assertEquals(before.first, position.sequence)
            assertTrue("${position.pageCount} > ${before.third}", position.pageCount > before.third)
            // The cached page list for this chapter is what the position's page count and index
            // refer to.
            val pages = ReaderDataManager.cache.getSeparated(ReaderStatus.chapters[position.sequence].sequence)!!.pagerList
            assertEquals(position.pageCount, pages.size)
            val page = pages[position.index]
            // The page shown must contain the old offset. For example, an old offset of 1200 with
            // pages starting at 0, 800 and 1500 must land on index 1; a last page needs no upper
            // bound.
            assertTrue(page.offset <= before.second && (page.lastPage || before.second < pages[position.index + 1].offset))
        } finally {
            // ReaderSetting outlives the test, so the font size is restored even if an assertion
            // fails.
            ReaderSetting.fontSize = size
        }
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals text, or null.
     */
    private fun View.withText(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
        return null
    }

    @Test
    fun theSettingsPanelChangesTheFontTheNightModeAndOpensTheCatalog() {
        // A known starting brightness lets the seek bar's initial progress be checked.
        ReaderSetting.brightness = 35
        val reader = open(Book().apply { bookId = "1001"; name = "山海小镇" }).get()
        val content = reader.binding.readerContent
        val page = content.readerPager
        // A tap in the middle third of the page opens the panel.
        val x = page.width / 2f
        val y = page.height / 2f
        val pages = reader.pages()
        val view = pages.findViewHolderForAdapterPosition(0)!!.itemView
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        // A down and an up at the same point 10 ms apart make a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        // Runs the posted click handling that shows the panel.
        shadowOf(Looper.getMainLooper()).idle()
        val panel = reader.binding.readerSetting
        assertEquals(View.VISIBLE, panel.visibility)

        val size = ReaderSetting.fontSize
        panel.withText("A+")!!.performClick()
        // A+ raises the font size by one step.
        assertEquals(size + 1, ReaderSetting.fontSize)
        // Waits for repagination to end before the next size change.
        idleUntil { reader.binding.readerLoading.visibility == View.GONE && ReaderStatus.position.sequence == 0 }
        assertEquals(0, ReaderStatus.position.sequence)
        panel.withText("A-")!!.performClick()

        val bar = views(panel).filterIsInstance<SeekBar>().single()
        assertEquals(35, bar.progress)
        // The arrow key raises the bar's progress, and the bar's listener writes it to
        // ReaderSetting.brightness.
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertEquals(bar.progress, ReaderSetting.brightness)
        assertTrue(ReaderSetting.brightness > 35)

        val theme = ReaderSetting.themeId
        // 夜间 switches night mode on; tapping it again restores the previous theme and leaves
        // brightness at the bar's value.
        panel.withText("夜间")!!.performClick()
        assertTrue(ReaderParamsUtil.isNightMode())
        assertEquals(BasicResource.getNightTextColor(), content.readerChapterName.currentTextColor)
        panel.withText("夜间")!!.performClick()
        assertEquals(theme, ReaderSetting.themeId)
        assertEquals(bar.progress, ReaderSetting.brightness)
        assertEquals(BasicResource.getDayTextColor(), content.readerChapterName.currentTextColor)

        panel.withText("目录")!!.performClick()
        // The drawer slides in as it is drawn; nothing draws here, so the slide is stepped by hand.
        repeat(20) {
            reader.binding.readerDrawer.computeScroll()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        assertTrue(reader.binding.readerDrawer.isDrawerOpen(GravityCompat.START))
        // Opening the catalog also hides the settings panel.
        assertEquals(View.GONE, panel.visibility)

        // A chapter picked from the first page opens with its own name in the header.
        views(reader.binding.readerDrawer).filterIsInstance<ListView>().single().performItemClick(null, 2, 2)
        assertTrue(idleUntil { content.readerChapterName.text.toString() == "第三章 最后一张海图" })
        assertEquals(2, ReaderStatus.position.sequence)
    }

    @Test
    fun theReadingTimeTaskOpensTheTaskCenter() {
        val reader = open(Book().apply { bookId = "1001"; name = "山海小镇" }).get()
        reader.binding.readerContent.readerTimeTask.performClick()
        val started = shadowOf(reader).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, started.component!!.className)
        // The task opens a ContainerActivity whose "fragment" extra names TaskCenterFragment.
        assertEquals(TaskCenterFragment::class.java.name, started.getStringExtra("fragment"))
    }
}

