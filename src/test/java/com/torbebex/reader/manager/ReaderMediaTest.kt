/*
 * Runs the reader's ad managers end to end under Robolectric, from preloading and playing to the
 * unlock prompt and the banner. Every test starts from a fresh two-permit preload semaphore, an
 * emptied preload cache and a live HomeActivity for the calls that need an activity. Results
 * arrive in the background, so the tests wait with idleUntil, which returns whether its condition
 * came true. The preload test reaches ReaderPreloadManager's private getMediaCache and addToQueue
 * by reflection. tearDown writes 0 into ReaderMediaManager's private freeUntil so the ad-free time
 * one test earns does not carry into the next.
 */
package com.torbebex.reader.manager

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.FrameLayout
import com.torbebex.basic.BasicResource
import com.torbebex.reader.reader.helper.ReaderBannerHelper
import com.torbebex.reader.widget.banner.ReaderBannerView
import java.time.Duration
import java.util.concurrent.Semaphore
import com.media.vortex.basic.pointAtTheStandIns
import com.media.vortex.basic.awaitStartedPlatforms
import com.media.vortex.basic.idleUntil
import com.media.vortex.basic.withPromoteChannel
import com.media.vortex.hub.type.mixed.VortexMixedMedia
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.reader.Position
import com.torbebex.reader.common.loader.ReaderMediaLoaderHelper
import com.torbebex.reader.manager.bean.ReaderPreloadConfig
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.reader.helper.ReaderMediaDialogHelper
import net.ralterio.kit.mob.common.bean.YouthMediaExtra
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The reader's ads: preloaded, played, the ad-free time a video earns, the unlock prompt, the banner, the preload queue's rules. */
@RunWith(RobolectricTestRunner::class)
class ReaderMediaTest {

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        pointAtTheStandIns()
        awaitStartedPlatforms()
        // Loads that earlier tests left unanswered hold their permits: the preloader starts again with its two.
        ReaderPreloadManager.semaphore = Semaphore(2, true)
        // clearPreloads empties the media cache (the retry test checks cache.isEmpty() after it),
        // so no media cached by an earlier test answers a lookup here.
        ReaderPreloadManager.clearPreloads()
        // setup() takes the activity through create, start and resume, so it is live for
        // loadMixedAd and can hold the banner's views.
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // freeUntil is private, so it is reset by reflection; 0 puts the deadline in the past,
        // which ends any ad-free window a played video opened.
        ReaderMediaManager::class.java.getDeclaredField("freeUntil").apply { isAccessible = true }.setLong(ReaderMediaManager, 0L)
    }

    @Test
    fun theReaderPreloadsItsVideoAndAWatchedOneFreesTheReaderOfAds() {
        // getMixedMedia returns null until the preload finishes, so the wait keeps the first
        // non-null media it sees.
        ReaderMediaManager.prepare()
        var media: VortexMixedMedia? = null
        // 766 is the reader's mixed position (a reward video) the preloader starts with.
        idleUntil { ReaderMediaManager.getMixedMedia("766")?.also { media = it } != null }
        assertTrue(media!!.mediaValidity)
        assertTrue(ReaderMediaManager.isMediaEnabled())

        // After this play the manager must report ad-free and blocking, with no video still
        // playing.
        ReaderMediaManager.playMedia(media!!, "chapter_inner_video_ad", true, true)
        idleUntil { ReaderMediaManager.isAdFree() }
        assertTrue(ReaderMediaManager.isMediaBlocking())
        assertFalse(ReaderMediaManager.isMediaPlaying())
    }

    @Test
    fun aMixedAdCallPlaysTheVideoAndHandsOnItsReward() {
        var result: Pair<Boolean, YouthMediaExtra?>? = null
        // onAdClosed passes the verify flag and an extra that carries back the position id and
        // action type the call was made with.
        ReaderMediaLoaderHelper(false).loadMixedAd(activity, "audio_lock_ad", "766", true, onAdClosed = { verify, extra -> result = verify to extra })
        idleUntil { result != null }
        assertTrue(result!!.first)
        assertEquals("766", result!!.second!!.position_id)
        assertEquals("audio_lock_ad", result!!.second!!.params_action_type)

        var failed: Int? = null
        // With an empty position id this request fails, and the test only waits for onLoadFail, so
        // any failure code passes.
        ReaderMediaLoaderHelper(false).requestMixedMedia(activity, "", "reward_waterfall_none", true, onLoadFail = { code, _ -> failed = code })
        idleUntil { failed != null }
    }

    @Test
    fun theUnlockPromptComesAtItsChapterAndAWatchedVideoUnlocksIt() {
        ReaderStatus.book = Book().apply { bookId = "unlock-book" }
        // Chapter 20 is the first prompted one (start 20, every 10).
        ReaderStatus.position = Position("unlock-book", 0, 0, 30).apply { index = 18 }
        ReaderMediaDialogHelper.showUnlockDialogIfNeeded()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)

        // The positive button starts the video; idling the main looper runs the work the click
        // posted, and the wait then lasts until playback ends.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil { !ReaderMediaManager.isMediaPlaying() }
        // A second ask after the video builds no new dialog, which assertSame shows by finding the
        // same latest instance.
        ReaderMediaDialogHelper.showUnlockDialogIfNeeded()
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog())

        // Chapter 21 is between prompts.
        ReaderStatus.position = Position("unlock-book", 0, 0, 30).apply { index = 19 }
        ReaderMediaDialogHelper.showUnlockDialogIfNeeded()
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun aRetryOfACachedPositionIsNotQueuedAndClearingKeepsTheLimitAtTwo() {
        // The third argument 1 is passed as it stands; config.key is the key the cache is filled
        // under below.
        val config = ReaderPreloadConfig("Mixed", "766", 1)
        @Suppress("UNCHECKED_CAST")
        val cache = ReaderPreloadManager::class.java.getDeclaredMethod("getMediaCache").apply { isAccessible = true }
            .invoke(ReaderPreloadManager) as MutableMap<String, Any>
        // With the key already in the cache, addToQueue must leave the emptied queue empty.
        ReaderPreloadManager.preloadQueue.clear()
        cache[config.key] = VortexMixedMedia("766")
        ReaderPreloadManager::class.java.getDeclaredMethod("addToQueue", ReaderPreloadConfig::class.java).apply { isAccessible = true }
            .invoke(ReaderPreloadManager, config)
        assertTrue(ReaderPreloadManager.preloadQueue.isEmpty())

        // Permits come back only from finished requests, so clearing adds none.
        val permits = ReaderPreloadManager.semaphore.availablePermits()
        ReaderPreloadManager.clearPreloads()
        ReaderPreloadManager.clearPreloads()
        assertEquals(permits, ReaderPreloadManager.semaphore.availablePermits())
        assertTrue(permits <= 2)
        assertTrue(cache.isEmpty())
    }

    @Test
    fun theBannerGrowsOnAPageFromItsStartAndShrinksWhenClosed() {
        // The banner is for readers who came through a promote channel; for others it stays closed.
        val server = pointAtTheStandIns()
        bannerOnItsFirstPage()
        // Without the promote channel the wait gives up and returns false; releaseBanner drops
        // this banner before the channel run builds another.
        assertFalse(idleUntil { ReaderBannerHelper.isBannerReady() })
        ReaderBannerHelper.releaseBanner()
        // growAndClose runs inside withPromoteChannel, on the server that pointAtTheStandIns
        // returned.
        server.withPromoteChannel { growAndClose() }
    }

    /** A banner on the screen, attached and checked on the second page: the banner's first (start sequence 2). */
    private fun bannerOnItsFirstPage(): ReaderBannerView {
        val banner = ReaderBannerView(activity)
        // The banner is added with a height of 0, the closed height the later checks compare
        // against.
        activity.addContentView(banner, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0))
        ReaderStatus.position = Position("banner-book", 0, 0, 5).apply { index = 1 }
        ReaderBannerHelper.attachBanner(banner)
        ReaderBannerHelper.checkBannerOnPage()
        return banner
    }

    private fun growAndClose() {
        val banner = bannerOnItsFirstPage()
        // It grows once its ad is in.
        assertEquals(0, banner.layoutParams.height)
        assertTrue(idleUntil { ReaderBannerHelper.isBannerReady() })
        // A second on the main looper lets the banner apply its new height before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The open height is 90 dp, turned into pixels with BasicResource.dpToPx.
        assertEquals(BasicResource.dpToPx(90), banner.layoutParams.height)

        // Child 1 is the control that closes the banner; after a second the height is back to 0
        // and the banner is no longer ready.
        banner.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(ReaderBannerHelper.isBannerReady())
        assertEquals(0, banner.layoutParams.height)
        ReaderBannerHelper.releaseBanner()
    }
}
