/*
 * Drives MineFragment inside a ContainerActivity against a local backend server whose URL is
 * stored before each test, after waiting up to ten seconds for the app config. mine starts the
 * container from a plain activity and builds the activity that Robolectric recorded as started, so
 * the fragment is hosted the way the app opens it. Each entry click leaves its target in the
 * started-activity queue, which opened pops. The tests check the shown texts and entries, that
 * repeated refreshes keep a single history observer, and that a chosen preference is stored
 * locally and reaches the server.
 */
package com.calmeno.novel.ui.home.mine

import android.app.Activity
import android.app.Application
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.calmeno.novel.ui.activity.VipCenterActivity
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.util.sp.DebugSpUtils
import com.mitabex.basic.util.sp.SPUtils
import com.renrezo.base.utils.DeviceIdProvider
import com.renrilio.ninenine.R
import com.talrovan.reader.activity.SettingActivity
import com.torbebex.basic.bean.History
import com.torbebex.reader.module.history.book.BookHistoryActivity
import com.torbebex.reader.module.home.findText
import com.media.vortex.basic.idleUntil
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.module.weChart.WXEntryActivity
import com.torbebex.reader.viewModel.ReadHistoryViewModel
import net.ralterio.kit.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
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
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private lateinit var app: Application
    /**
     * Kept so a test can ask what the server received.
     */
    private lateinit var server: BackendServer

    @Before
    fun pointAtTheStandIn() {
        server = BackendServer.start()
        DebugSpUtils.serverUrl.value = server.url()
        app = RuntimeEnvironment.getApplication()
        val config = CountDownLatch(1)
        AppConfigHelper.requestConfig { config.countDown() }
        // Setup fails if the config callback doesn't arrive within ten seconds.
        assertTrue(config.await(10, TimeUnit.SECONDS))
    }

    private fun mine(): FragmentActivity {
        val starter = Robolectric.buildActivity(Activity::class.java).setup().get()
        ContainerActivity.startFragment(starter, MineFragment::class.java, null)
        // nextStartedActivity is the intent that startFragment recorded, so it carries the
        // fragment class to the container.
        return Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * Pops the next started intent, so a call right after a click sees the page that click opened.
     */
    private fun opened(): String = shadowOf(app).nextStartedActivity.component!!.className

    @Test
    fun signedOutTheDeviceIdShowsAndTheLastBookContinues() {
        // The signed-out ID line shows this ANDROID_ID value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        LocalDataRepository.saveHistory(History().apply {
            bookId = "1001"
            name = "山海小镇"
            // Sequence 0 is shown as chapter 1, which is what the 读到第1章 check expects.
            sequence = 0
            browseTime = 1L
        })
        val activity = mine()
        val root = activity.window.decorView
        assertTrue(idleUntil { findText(root, "山海小镇") != null })
        assertNotNull(findText(root, "未登录"))
        assertNotNull(findText(root, "ID: device-1"))
        assertNotNull(findText(root, "读到第1章"))
        assertNotNull(findText(root, "畅享无广告、听书等特权"))
        activity.findViewById<View>(R.id.late_read_book_container)!!.performClick()
        assertEquals(ReaderActivity::class.java.name, opened())
    }

    @Test
    fun theLastBookHasOneObserverHoweverOftenTheAccountRefreshes() {
        val activity = mine()
        val fragment = activity.supportFragmentManager.fragments.single() as MineFragment
        // Three refreshes, each of which could add another observer to the same LiveData.
        repeat(3) { fragment.refreshUserAccount() }
        val until = System.currentTimeMillis() + 1000
        // Pumps the looper for a second of real time, so the refresh work finishes before the
        // observers are counted.
        idleUntil { System.currentTimeMillis() > until }
        val lateRead = ViewModelProvider(fragment)[ReadHistoryViewModel::class.java].lateRead
        // Reads LiveData's private observer map by reflection, because LiveData has no public
        // observer count.
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(lateRead)
        assertEquals(1, observers.javaClass.getMethod("size").invoke(observers))
    }

    @Test
    fun theEntriesOpenTheirPages() {
        val activity = mine()
        activity.findViewById<View>(R.id.user_info_layout)!!.performClick()
        assertEquals(WXEntryActivity::class.java.name, opened())
        activity.findViewById<View>(R.id.vip_card_layout)!!.performClick()
        assertEquals(VipCenterActivity::class.java.name, opened())
        activity.findViewById<View>(R.id.setting)!!.performClick()
        assertEquals(SettingActivity::class.java.name, opened())
        activity.findViewById<View>(R.id.history_layout)!!.performClick()
        assertEquals(BookHistoryActivity::class.java.name, opened())
    }

    @Test
    fun thePreferenceChosenIsTheChannelTheBookstoreOpensOn() {
        val activity = mine()
        activity.findViewById<View>(R.id.preferences_setting)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 2 is the third item; getChildAt returns null if the list hasn't been laid out,
        // and then the list itself is passed as the view.
        dialog.listView.performItemClick(dialog.listView.getChildAt(2) ?: dialog.listView, 2, 2L)
        assertEquals("女生", SPUtils.getHomeChannel().value)
        // The server keys preferences by device id, and orEmpty turns a null id into an empty key.
        assertTrue(idleUntil { server.readPreferenceOf(DeviceIdProvider.getDeviceId().orEmpty()) == "女生" })
    }
}
