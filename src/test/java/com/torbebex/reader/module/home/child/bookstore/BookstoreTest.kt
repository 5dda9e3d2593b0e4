/*
 * Robolectric tests for BookstoreFragment, hosted in a ContainerActivity and fed by a local
 * BackendServer. Setup points the server URL at that server and blocks until the app config
 * arrives, because the bookstore pages are built from it. bookstore() opens the fragment the way
 * the app does: it starts it from a throwaway activity, then builds the activity that the start
 * produced. The tests cover several behaviours: the saved home channel choosing the first page,
 * each channel showing only its own books, paging that drops the loading row, history rows
 * resuming reading or listening, the continue card, and the search bar.
 */
package com.torbebex.reader.module.home.child.bookstore

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.util.sp.DebugSpUtils
import com.mitabex.basic.util.sp.SPUtils
import com.renrezo.searchbook.activity.SearchBookActivity
import com.renrilio.ninenine.R
import com.torbebex.basic.bean.History
import com.torbebex.reader.module.home.clickRow
import com.torbebex.reader.module.home.findText
import com.media.vortex.basic.idleUntil
import com.torbebex.reader.module.home.texts
import com.torbebex.reader.module.listener.ListenerActivity
import com.torbebex.reader.module.reader.ReaderActivity
import net.ralterio.kit.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BookstoreTest {
    private lateinit var app: Application

    @Before
    fun pointAtTheStandIn() {
        // The URL must be set before the config request below, so that the config comes from the
        // local server.
        DebugSpUtils.serverUrl.value = BackendServer.start().url()
        app = RuntimeEnvironment.getApplication()
        val config = CountDownLatch(1)
        AppConfigHelper.requestConfig { config.countDown() }
        // The callback counts the latch down. If no config arrives within ten seconds, setup fails
        // rather than letting the tests run without one.
        assertTrue(config.await(10, TimeUnit.SECONDS))
    }

    /**
     * ContainerActivity.startFragment needs a running activity to start from. The intent it
     * records is read back with nextStartedActivity and built into a real, set-up
     * ContainerActivity.
     */
    private fun bookstore(): Activity {
        val starter = Robolectric.buildActivity(Activity::class.java).setup().get()
        ContainerActivity.startFragment(starter, BookstoreFragment::class.java, null)
        return Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * Copies each argument into a History row. In the continue-card test, the row with the later
     * browseTime is the one the card shows.
     */
    private fun history(id: String, name: String, type: String, sequence: Int, time: Long) = History().apply {
        bookId = id
        this.name = name
        browseType = type
        this.sequence = sequence
        browseTime = time
    }

    @Test
    fun aChannelShowsItsOwnBooksAndTheSavedChannelOpensFirst() {
        // The saved channel decides which page opens; for this channel the pager is expected on
        // item 2.
        SPUtils.getHomeChannel().value = "女生"
        val activity = bookstore()
        val root = activity.window.decorView
        // idleUntil runs the main looper until the condition holds and returns whether it did, so
        // the assertion fails if this channel's book never appears.
        assertTrue(idleUntil { findText(root, "山海小镇") != null })
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.view_pager)!!.currentItem)
        // A book from another channel must not be on this page.
        assertEquals(null, findText(root, "星河旅人"))
        // The rank card comes first; the guess card's next page is empty, so its loading row goes.
        assertEquals("热销榜", texts(root).first { it == "热销榜" || it == "大家都在读" })
        val bookstore = (activity as FragmentActivity).supportFragmentManager.fragments.single()
        // Of the ViewPager2's child fragments, only the page on screen is resumed; its view is the
        // list of cards.
        val page = bookstore.childFragmentManager.fragments.single { it.isResumed }.view as RecyclerView
        // Three cards, the guess card's one book and its loading row.
        assertEquals(5, page.adapter!!.itemCount)
        // Scrolling to the loading row asks for the next page. That page is empty, so the row is
        // removed and the count falls from 5 to 4.
        page.scrollToPosition(4)
        assertTrue(idleUntil { page.adapter!!.itemCount == 4 })
    }

    @Test
    fun aReadBookInTheGridContinuesWhereItWasLeft() {
        // A "listen" history row makes the grid's entry for that book continue in the player
        // rather than the reader.
        LocalDataRepository.saveHistory(history("1003", "竹林剑客", "listen", 0, 1L))
        SPUtils.getHomeChannel().value = "男生"
        val root = bookstore().window.decorView
        assertTrue(idleUntil { findText(root, "继续听书") != null })
        clickRow(findText(root, "继续听书")!!)
        val listener = shadowOf(app).nextStartedActivity
        assertEquals(ListenerActivity::class.java.name, listener.component!!.className)
    }

    @Test
    fun theContinueCardOpensTheLastBookAndCloses() {
        // Two "read" rows. 星河旅人 has the later browseTime (2 against 1), so the card shows it.
        LocalDataRepository.saveHistory(history("1001", "山海小镇", "read", 4, 1L))
        LocalDataRepository.saveHistory(history("1002", "星河旅人", "read", -1, 2L))
        val activity = bookstore()
        val card = activity.findViewById<View>(R.id.history)!!
        assertTrue(idleUntil { card.isShown })
        assertTrue(texts(card).containsAll(listOf("星河旅人", "未开始阅读", "立即阅读")))
        card.performClick()
        assertEquals(ReaderActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Tapping the card both opens the reader and hides the card.
        assertFalse(card.isShown)
    }

    @Test
    fun theSearchBarOpensTheSearch() {
        val activity = bookstore()
        activity.findViewById<View>(R.id.search)!!.performClick()
        val search = shadowOf(app).nextStartedActivity
        assertEquals(SearchBookActivity::class.java.name, search.component!!.className)
        // The default passed here is true, so the assertion holds only if the extra is present and
        // set to false.
        assertFalse(search.getBooleanExtra("isShowLastSearch", true))
    }
}
