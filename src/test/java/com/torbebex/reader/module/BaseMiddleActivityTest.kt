/*
 * Checks the reading-time report of BaseMiddleActivity and the sign-in reward dialog of
 * HomeActivity against BackendServer. Before each test a new user signs in with a code made unique
 * by System.nanoTime and is saved locally, so coinsOf(uid) counts only what this test earned.
 * CountingActivity turns the base's two refresh hooks into fields the test can read. Each reward
 * is checked in the UI (a report, a dialog or a toast) and in the coins the server holds.
 */
package com.torbebex.reader.module

import android.content.DialogInterface
import com.media.vortex.basic.awaitStartedPlatforms
import com.media.vortex.basic.idleUntil
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.model.ReadTaskReport
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.sp.DebugSpUtils
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.viewModel.HomeViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.adserver.AdServer
import com.media.vortex.basic.network.MediaApiService
import org.robolectric.Shadows.shadowOf

/** A reading screen: counts time while resumed and keeps what the base hands it. */
class CountingActivity : BaseMiddleActivity() {
    /**
     * These overrides make the screen count reading time and tag it with a book id and the read
     * scope.
     */
    override var isCountUseTimeActivity = true
    override var currentBookId = "1001"
    override var useTimeScope = "read"
    val reports = mutableListOf<ReadTaskReport>()
    /**
     * Stays -1 until the base calls refreshReaderTaskProgress.
     */
    var shownProgress = -1

    override fun refreshReaderTaskProgress(progress: Int) {
        shownProgress = progress
    }

    override fun refreshReaderTaskScoreView(result: ReadTaskReport) {
        reports.add(result)
    }
}

@RunWith(RobolectricTestRunner::class)
class BaseMiddleActivityTest {
    private lateinit var server: BackendServer
    private lateinit var uid: String

    @Before
    fun signInAtTheStandIn() = runBlocking {
        server = BackendServer.start()
        DebugSpUtils.serverUrl.value = server.url()
        val user = ApiService.instance.loginWechat(1, "app", "middle-" + System.nanoTime())!!.data!!
        LocalDataRepository.saveLoginUser(user)
        uid = user.uid
    }

    @Test
    fun readTimeIsCountedAndReportedAtTheThreshold() {
        // The count starts at 14 before the screen resumes; after the report it must have dropped
        // below 14.
        CommonParamsUtil.readerTimeCount()!!.setValue(14)
        val screen = Robolectric.buildActivity(CountingActivity::class.java).setup()
        val activity = screen.get()
        idleUntil { activity.reports.isNotEmpty() }
        // The screen is wound down before the asserts so it counts no more time.
        screen.pause().stop().destroy()

        // Exactly one report worth 5, and the server credited the same 5 coins.
        assertEquals(5, activity.reports.single().score)
        assertEquals(5, server.coinsOf(uid))
        assertTrue(CommonParamsUtil.readerTimeCount()!!.getValue() < 14)
    }

    @Test
    fun theHomesSignDialogShowsOnceByItselfAndClaimsTheReward() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var fetched = false
        // The sign config is fetched and waited for before checkShowSignDialog is asked.
        ViewModelProvider(activity).get(HomeViewModel::class.java).requestSignConfig { fetched = true }
        idleUntil { fetched }

        // Offered by itself once a day: after it closed, the next check leaves it closed.
        assertTrue(activity.checkShowSignDialog())
        assertTrue(HomeActivity.isPopupShowing())
        activity.userSignDialog!!.dismiss()
        assertFalse(activity.checkShowSignDialog())

        // showSignInDialog opens it on demand; the positive button claims 100 coins, awaited both
        // on the server and in the toast.
        HomeActivity.showSignInDialog()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { server.coinsOf(uid) == 100 && ShadowToast.getTextOfLatestToast() != null }
        assertEquals("恭喜获得100", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun onceSignedAWatchedVideoDoublesTheReward() = runBlocking {
        MediaApiService.serverUrl = AdServer.start().url()
        awaitStartedPlatforms()
        // The sign-in award is claimed over the API first, so the dialog HomeActivity then fetches
        // is for a user who has already signed in.
        ApiService.instance.requestTaskAward("sign_in", "", "")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.fetchAndShowSignDialog()
        idleUntil { HomeActivity.isPopupShowing() }

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // userSignDialog goes null once the video flow ends; the total is 200 and the latest
        // dialog's message shows the extra 100.
        idleUntil { activity.userSignDialog == null }
        assertEquals(200, server.coinsOf(uid))
        assertEquals("+100金币", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }
}
