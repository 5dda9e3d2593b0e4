/*
 * Opens NewTaskExchangeDialog on a fresh activity in the success or failure state with a given
 * ExchangeResult. The tests check the texts, visibility and progress the dialog sets, and exercise
 * the close icon and the watch-video button. show returns the decor view of the newest dialog, so
 * each call reads the dialog it just opened. The video tests click the button and then pump the
 * main looper in real time until a toast appears. One test uses the platforms the app's start sets
 * up; the other swaps in a platform whose video closes early and restores the shared config
 * afterwards.
 */
package com.calmeno.novel.task.dialog

import android.app.Activity
import android.os.Looper
import cn.almenex.vortex.basic.api.MediaPlatform
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.load.LoadResult
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.response.SlotResponse
import android.view.View
import android.widget.TextView
import com.calmeno.novel.widget.CustomClockPacketProgressBar
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.pointAtTheStandIns
import com.media.vortex.basic.awaitStartedPlatforms
import com.media.vortex.basic.bridge.improve.VortexImproveParams
import com.media.vortex.basic.media.type.rewardVideo.MediaRewardVideoProxy
import com.media.vortex.hub.TypedTestPlatform
import com.mitabex.basic.bean.ExchangeResult
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import kotlinx.coroutines.runBlocking
import com.renrilio.ninenine.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A reward video closed before its end: it reports no reward. */
class UnwatchedVideo(slot: MediaSlotConfig) : MediaRewardVideoProxy(slot) {
    /**
     * Marks the video as shown and then fires dismiss and close with no reward callback, which is
     * the path of a video left before its end.
     */
    override fun show(activity: Activity) { setShown(true); invokeDismissCallback(); invokeCloseCallback() }
}

@RunWith(RobolectricTestRunner::class)
class NewTaskExchangeDialogTest {

    private fun show(status: Int, result: ExchangeResult): View {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        NewTaskExchangeDialog.showDialog(activity, status, result)
        // The latest dialog is the one showDialog just created, because nothing else opens a
        // dialog in between.
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * progress1 is read straight from the custom progress bar.
     */
    private fun View.progress() = findViewById<CustomClockPacketProgressBar>(R.id.progress_bar)!!.progress1

    @Test
    fun aSuccessShowsTheAmountsAndTheWithdrawProgress() {
        val root = show(NewTaskExchangeDialog.STATE_SUCCESS, ExchangeResult().apply {
            exchange_money = "0.30"; money = "1.25"; withdraw_progress = "45.7"; button = "看视频再领"
        })
        assertEquals("0.30", root.text(R.id.count_text))
        assertEquals("0.30", root.text(R.id.points_text))
        assertEquals("1.25", root.text(R.id.bonus_text))
        assertEquals("看视频再领", root.text(R.id.reward_text))
        // "45.7" shows as 45, so the fraction is dropped.
        assertEquals(45, root.progress())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.draw_success_content_lay)!!.visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.draw_failed_des_text)!!.visibility)
    }

    @Test
    fun aProgressOutsideOneToAHundredShowsAnEmptyBar() {
        // "150" is above the range, "0" is below it and "abc" does not parse; all three must give
        // an empty bar.
        for (value in listOf("150", "0", "abc")) {
            val root = show(NewTaskExchangeDialog.STATE_SUCCESS, ExchangeResult().apply { withdraw_progress = value })
            // The input value serves as the assertion message, so a failure names the value that
            // caused it.
            assertEquals(value, 0, root.progress())
        }
    }

    @Test
    fun aFailureShowsTheCoinsStillMissing() {
        val root = show(NewTaskExchangeDialog.STATE_FAILED, ExchangeResult().apply { diff_score = 800 })
        // The failure text embeds diff_score as a plain integer between its fixed words.
        assertEquals("再得800金币可换现金", root.text(R.id.draw_failed_des_text))
        assertEquals(View.GONE, root.findViewById<View>(R.id.draw_success_content_lay)!!.visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.progress_layout)!!.visibility)
    }

    @Test
    fun theCloseIconDismissesTheDialog() {
        val root = show(NewTaskExchangeDialog.STATE_FAILED, ExchangeResult())
        root.findViewById<View>(R.id.icon_image)!!.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /** Clicks the video button of a failure dialog with a media config, until a toast shows (10 s at most). */
    private fun watchVideo(): View {
        val root = show(NewTaskExchangeDialog.STATE_FAILED, ExchangeResult().apply {
            // Any non-null object gives the result a media config; rewardAction names the task
            // whose reward a watched video claims.
            youth_media_config = Any(); rewardAction = "coin_exchange_video"
        })
        root.findViewById<View>(R.id.reward_text)!!.performClick()
        // A ten-second wall-clock deadline bounds the loop, so a missing toast ends in a failed
        // assertion rather than a hang.
        val end = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            // Runs the queued main-thread work, then sleeps briefly so that work posted from other
            // threads can arrive before the next pass.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return root
    }

    @Test
    fun aWatchedVideoClaimsTheTasksReward() {
        pointAtTheStandIns()
        // The reader's mixed position plays on the platforms the app's start sets up.
        awaitStartedPlatforms()
        watchVideo()
        assertEquals("恭喜获得30金币", ShadowToast.getTextOfLatestToast())
        // The dialog is closed once the reward has been claimed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun anUnwatchedVideoBringsTheDialogBackWithAHint() {
        // A position of its own, whose video closes before its end.
        val server = pointAtTheStandIns()
        server.mediaConfigValue("reader_mixed_position", "9766")
        // Fetching the media config again makes the app use the new position value before the
        // video is requested.
        runBlocking { ModuleMediaConfigHelper.requestConfig() }
        // Delegates everything to a TypedTestPlatform except loading, which answers at once with a
        // ready UnwatchedVideo and status 200.
        SdkSettings.adCacheMap["TEST"] = object : MediaPlatform by TypedTestPlatform() {
            override fun addLoadCallback(callback: MediaRequestParams<LoadResult>) = callback.callback(
                SlotResponse(UnwatchedVideo(callback.slotConfig).apply { setReady(true); mediaImproveParams = VortexImproveParams() }, 200))
        }
        // The finally block restores the platform and the position config, which other tests
        // share, even when an assertion fails.
        try {
            val root = watchVideo()
            assertEquals("请完整观看视频，可获得大量金币~", ShadowToast.getTextOfLatestToast())
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            // The dialog's own view is visible again after the video closes.
            assertEquals(View.VISIBLE, root.visibility)
        } finally {
            SdkSettings.adCacheMap["TEST"] = TypedTestPlatform()
            server.mediaConfigValue("reader_mixed_position", null)
            // Fetching again after clearing the value returns the app to the server's default
            // config for later tests.
            runBlocking { ModuleMediaConfigHelper.requestConfig() }
        }
    }
}
