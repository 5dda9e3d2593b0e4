/*
 * Walks the app from its launcher intent through home, cover and reader and back, against
 * BackendServer, checking that each page shows what the earlier steps did. Robolectric only
 * records a started intent, so each one is read from the application's shadow and built by hand,
 * and home is paused and resumed around the cover and reader. Reading records a history that the
 * continue-reading card, the grid and the history tab then show, and the history tab's delete
 * removes it again. The walk ends on the task and mine tabs, where night mode is toggled on and
 * off and the theme and brightness set before it must survive.
 */
package com.torbebex.reader.module.home

import com.media.vortex.basic.idleUntil
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calmeno.novel.ui.home.bookCity.BookCityChildFragment
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.sp.DebugSpUtils
import com.renrilio.ninenine.R
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.module.cover.CoverActivity
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.reader.ReaderSetting
import kotlinx.coroutines.runBlocking
import net.ralterio.kit.utils.user.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeJobTest {
    private lateinit var app: Application

    @Before
    fun pointAtTheStandIn() {
        DebugSpUtils.serverUrl.value = BackendServer.start().url()
        app = RuntimeEnvironment.getApplication()
    }

    @Test
    fun fromTheLauncherHomeOpensEachPage() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher's activity class is looked up from the intent's component.
        Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java), launch).setup()
        // The clock runs: a splash ad the launcher shows ends when its countdown runs out.
        assertTrue(idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shadowOf(app).peekNextStartedActivity() != null })
        val next = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        val home = homeScreen.get()
        val root = home.window.decorView
        val tabs = home.findViewById<RadioGroup>(R.id.home_tabs)!!

        // The bookstore lists the stand-in server's books; a tap on a book not yet read opens its cover.
        assertTrue(idleUntil { findText(root, "山海小镇") != null })
        assertTrue(texts(root).containsAll(listOf("推荐", "男生", "女生", "星河旅人", "竹林剑客")))
        // The continue-reading card stays hidden while no book has been read.
        assertFalse(home.findViewById<View>(R.id.history)!!.isShown)
        clickRow(findText(root, "星河旅人")!!)
        val cover = shadowOf(app).nextStartedActivity
        assertEquals(CoverActivity::class.java.name, cover.component!!.className)
        assertEquals("1002", cover.getStringExtra("book_id"))

        // The cover opens the reader, which records the book as it goes.
        homeScreen.pause()
        val coverScreen = Robolectric.buildActivity(CoverActivity::class.java, cover).setup()
        val start = findText(coverScreen.get().window.decorView, "开始阅读")!!
        assertTrue(idleUntil { start.isEnabled })
        start.performClick()
        val reader = shadowOf(app).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, reader.component!!.className)
        val readerScreen = Robolectric.buildActivity(ReaderActivity::class.java, reader).setup()
        // The reader waits until readerLoading is GONE, so the history record exists before the
        // screens are destroyed.
        assertTrue(idleUntil { readerScreen.get().binding.readerLoading.visibility == View.GONE })
        readerScreen.pause().stop().destroy()
        coverScreen.pause().stop().destroy()
        // The saved sequence is what the history tab shows, plus one, in its chapter line.
        val read = LocalDataRepository.getHistory("1002")!!

        // Back in the bookstore, the continue-reading card and the grid's mark show the book.
        homeScreen.resume()
        val card = home.findViewById<View>(R.id.history)!!
        assertTrue(idleUntil { card.isShown && findText(card, "星河旅人") != null })
        // The channel's list scrolls on to its grid.
        views(root).filterIsInstance<RecyclerView>()
            .first { it.isShown && it.adapter?.javaClass?.enclosingClass == BookCityChildFragment::class.java }.scrollToPosition(1)
        assertTrue(idleUntil { findText(root, "继续阅读") != null })

        // The history lists a book once it was read, and deletes it in edit mode.
        tabs.check(R.id.home_tab_history)
        assertTrue(idleUntil { findText(root, "星河旅人") != null && findText(root, "读到第${read.sequence + 1}章") != null })
        // Edit mode first, then a tap on the row selects the book before delete is pressed in the
        // popup.
        clickRow(findText(root, "编辑")!!)
        clickRow(findText(root, "星河旅人")!!)
        val popup = shadowOf(app).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.remove_delete)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil { LocalDataRepository.getHistories().isEmpty() && findText(root, "星河旅人") == null })
        assertTrue(home.findViewById<View>(R.id.empty_view)!!.isShown)

        // The task center opens as the third page.
        tabs.check(R.id.home_tab_task)
        // The fragment from obtainTaskCenterFragment must be the visible page.
        assertTrue(home.obtainTaskCenterFragment()!!.isVisible)

        // Mine shows the signed-in user and toggles night mode.
        val user = runBlocking { ApiService.instance.loginWechat(null, "", "home-code") }!!.data!!
        // A user from the server is saved with UserManager so the mine page shows its nickname and
        // id.
        UserManager.saveUser(user)
        // Theme 3 and brightness 120 are set before night mode, and turning it on and off again
        // must leave both as they were.
        ReaderSetting.themeId = 3
        ReaderSetting.brightness = 120
        tabs.check(R.id.home_tab_mine)
        assertTrue(idleUntil { findText(root, user.nickname) != null })
        assertNotNull(findText(root, "ID: ${user.uid}"))
        home.findViewById<View>(R.id.night_mode_icon)!!.performClick()
        assertTrue(ReaderParamsUtil.isNightMode())
        assertTrue(home.isNightShadowShowing())
        home.findViewById<View>(R.id.night_mode_icon)!!.performClick()
        assertFalse(ReaderParamsUtil.isNightMode())
        assertEquals(3, ReaderParamsUtil.theme().value())
        assertEquals(120, ReaderParamsUtil.brightness().value())
    }
}
