package com.media.vortex.basic

import android.os.Looper
import cn.almenex.vortex.basic.callback.MediaResultCallback
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.media.ecpm
import cn.almenex.vortex.basic.remote.ConfigFetcher
import cn.almenex.vortex.basic.tactics.TacticsLoader
import com.media.vortex.basic.bean.MediaConfig
import com.media.vortex.basic.bean.MediaPositionConfig
import com.media.vortex.basic.bean.log.MediaPositionLog
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bean.params.inner.MediaPlatformParams
import com.media.vortex.basic.database.MediaDatabaseHelper
import com.media.vortex.basic.dispatcher.manager.MediaCacheManager
import com.media.vortex.basic.handler.VortexCrashHandler
import com.media.vortex.basic.network.MediaApiService
import com.torbebex.reader.module.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.adserver.AdServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MediaCoreTest {
    private lateinit var server: AdServer

    @Before
    fun setUp() {
        server = AdServer.start()
        MediaApiService.serverUrl = server.url()
        SdkSettings.adCacheMap["TEST"] = StandInPlatform()
    }

    /** Fetches the position's config from the ad server and runs it through the tactics loader. */
    private fun request(positionId: String): Pair<StandInAd?, Int?> {
        val fetched = CountDownLatch(1)
        var config: MediaPositionConfig? = null
        // Either callback counts the latch down, so a failed fetch also ends the wait; config then
        // stays null and config!! throws.
        ConfigFetcher.fetchPositionConfig(positionId, { _, _ -> fetched.countDown() }) { config = it; fetched.countDown() }
        assertTrue(fetched.await(5, TimeUnit.SECONDS))
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var ad: StandInAd? = null
        var code: Int? = null
        TacticsLoader(activity, config!!, MediaPositionLog(config!!), object : MediaResultCallback<StandInAd> {
            override fun onSuccess(result: StandInAd) { ad = result }
            // code here is the callback's parameter, not request's local, so the reported code
            // goes to the field.
            override fun onFailure(code: Int, message: String) { failure = code }
        }).handleSlotRequest(SlotRequestParams())
        idleUntil { ad != null || failure != null }
        code = failure
        failure = null
        return ad to code
    }

    private var failure: Int? = null

    @Test
    fun biddingPicksTheHighestEcpmAndTheWaterfallFallsThroughANoFill() {
        // Of the bidders, bid-b bids highest at 300 and wins.
        val (winner, _) = request("reward_bidding")
        assertEquals("bid-b", winner!!.mediaSlot().slotId)
        assertEquals(300, winner.ecpm)

        // The waterfall passes over a slot with no fill and ends at fill-50.
        val (fallback, _) = request("reward_waterfall")
        assertEquals("fill-50", fallback!!.mediaSlot().slotId)
    }

    @Test
    fun aParallelWinnerIsServedAndOnlyTheLoserIsKeptInTheCache() {
        val (winner, _) = request("reward_parallel")
        // The ad served is late-90; the loser's price of 60 is what the cache must hold.
        assertEquals("late-90", winner!!.mediaSlot().slotId)
        // The losers reach the cache after the success is posted: watch it for a second.
        val key = winner.mediaSlot().loaderParams!!.getId()
        var cached = 0
        // 50 polls 20 ms apart cover one second; the largest price seen counts, so a later read of
        // 0 can't hide it.
        repeat(50) { cached = maxOf(cached, MediaCacheManager.getCachedPrice(key)); Thread.sleep(20) }
        assertEquals(60, cached)
    }

    @Test
    fun noTacticsAndNoFillFailWithTheirCodes() {
        val (none, noTactics) = request("reward_empty")
        assertNull(none)
        // 30005 is the code for a position with no tactics, and 30006 below is the code when no
        // tactics fills.
        assertEquals(30005, noTactics)

        val (unsupported, noFill) = request("reward_unsupported")
        assertNull(unsupported)
        assertEquals(30006, noFill)

        // A bottom tactics with no fill fails as well, though it has no timeout to end it.
        val (bottom, bottomNoFill) = request("reward_bottom_nofill")
        assertNull(bottom)
        assertEquals(30006, bottomNoFill)
    }

    @Test
    fun eventsReachTheReportQueueAndTheUpload() {
        // Three failing requests produce the reports; awaitUploadedLogs forces uploads until one
        // with exception_code 30007 has arrived.
        repeat(3) { request("reward_unsupported") }
        val logs = awaitUploadedLogs(server) { logs -> logs.any { it.get("exception_code")?.asInt == 30007 } }
        assertTrue(logs.any { it.get("event_name")?.asString == "SlotExceptionReport" && it.get("exception_code").asInt == 30007 })
        assertTrue(logs.any { it.get("event_name")?.asString == "PositionRequestReport" })
    }

    @Test
    fun theLocalDatabaseKeepsConfigLogsAndPolicies() {
        // A config with one KS platform is stored and then read back through the database.
        val config = MediaConfig().apply { platformConfigs.add(MediaPlatformParams().apply { platform = "KS"; appId = "ks-app" }) }
        assertTrue(MediaDatabaseHelper.saveMediaConfig(config))
        assertEquals("ks-app", MediaDatabaseHelper.getMediaConfig()!!.platformConfigs[0].appId)

        assertTrue(MediaDatabaseHelper.saveLoggerParams("k1", "{\"a\":1}"))
        assertTrue(MediaDatabaseHelper.getLoggerValues()!!.contains("{\"a\":1}"))
        // Removal goes by the key the value was saved under.
        MediaDatabaseHelper.removeLogger("k1")
        assertFalse(MediaDatabaseHelper.getLoggerValues().orEmpty().contains("{\"a\":1}"))
    }

    @Test
    fun anUncaughtExceptionIsKeptAsACrashReport() {
        // Installed as the start does where no handler stood before it.
        val before = Thread.getDefaultUncaughtExceptionHandler()
        val handler = VortexCrashHandler(null)
        Thread.setDefaultUncaughtExceptionHandler(handler)
        try {
            handler.uncaughtException(Thread.currentThread(), IllegalStateException("crash-report-test"))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
            // crashing is reset and the old handler put back in finally, so neither carries into
            // later tests.
            VortexCrashHandler.crashing = false
        }
        // The crash's message is kept as a logger value in the database.
        assertTrue(MediaDatabaseHelper.getLoggerValues()!!.any { it.contains("crash-report-test") })
    }
}
