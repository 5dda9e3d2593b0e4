/*
 * Runs the app's custom reward-video networks through the GroMore host in tests, loading each by
 * class name and reading the events it reports to its loader. The TEST platform in
 * SdkSettings.adCacheMap is replaced by a BidRecordingPlatform, so each load is answered at once
 * with a ready video whose bidding results can be inspected. Tests load, check isReady, show, send
 * bid results and destroy, in that order, and code pulls the error code out of a single failure
 * event. The draw-feed and flow cases swap in other platforms to check that a repeat request right
 * after a load is refused.
 */
package com.media.vortex.gromore

import com.media.vortex.basic.awaitStartedPlatforms
import com.media.vortex.basic.idleUntil
import android.app.Activity
import android.os.Looper
import cn.almenex.vortex.basic.adslot.AdSlotApi
import cn.almenex.vortex.basic.api.MediaPlatform
import cn.almenex.vortex.basic.close.CloseResult
import cn.almenex.vortex.basic.core.IMediaCore
import cn.almenex.vortex.basic.drawfeedstate.ClickResult
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.load.LoadResult
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.response.SlotResponse
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomAdnHost
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bean.bidding.BiddingFailedData
import com.media.vortex.basic.bean.bidding.BiddingSuccessData
import com.media.vortex.basic.bean.params.PlatformInitialParams
import com.media.vortex.basic.bean.params.inner.MediaPlatformParams
import com.media.vortex.basic.media.type.rewardVideo.MediaRewardVideoProxy
import com.media.vortex.basic.network.MediaApiService
import com.torbebex.reader.module.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.adserver.AdServer

/** A reward video of the "TEST" platform that keeps the bidding results it is told. */
class BidRecordingRewardVideo(slot: MediaSlotConfig) : MediaRewardVideoProxy(slot) {
    /**
     * Receives BiddingSuccessData or BiddingFailedData in call order, so a test can take the
     * single entry and cast it.
     */
    val bids = ArrayList<Any>()
    override fun setBiddingSuccess(data: BiddingSuccessData) { bids += data }
    override fun setBiddingFailure(data: BiddingFailedData) { bids += data }
    /**
     * Runs the whole show in one call: it marks the video shown, then fires the dismiss, click,
     * reward (with true) and close callbacks, in that order.
     */
    override fun show(activity: Activity) {
        setShown(true); invokeDismissCallback(); invokeClickCallback(); invokeRewardCallback(true); invokeCloseCallback()
    }
}

/** Test platform "TEST": fills every reward video slot with a [BidRecordingRewardVideo]. */
class BidRecordingPlatform : MediaPlatform {
    /**
     * The video from the latest load, replaced on each call.
     */
    var loaded: BidRecordingRewardVideo? = null
    override fun getPlatformName() = "TEST"
    override fun isInitialized() = true
    override fun init(params: MediaPlatformParams, initialParams: PlatformInitialParams, callback: ((Boolean) -> Unit)?) {}
    override fun isAvailable() = true
    override fun getSdkVersion() = "1"
    override fun setAllowDownload(allow: Boolean) {}
    override fun setDebugMode(debug: Boolean) {}
    override fun addLoadCallback(callback: MediaRequestParams<LoadResult>) {
        // Marked ready before it is returned, and the answer comes back inside this call with code
        // 200.
        val video = BidRecordingRewardVideo(callback.slotConfig).apply { setReady(true) }
        loaded = video
        callback.callback(SlotResponse(video, 200))
    }
    override fun addInitCallback(callback: MediaRequestParams<AdSlotApi>) {}
    override fun addShowCallback(callback: MediaRequestParams<IMediaCore>) {}
    override fun addClickCallback(callback: MediaRequestParams<ClickResult>) {}
    override fun addCloseCallback(callback: MediaRequestParams<CloseResult>) {}
}

/**
 * The GroMore stand-in runs the app's custom network DTVortexRewardVideo by its class name, as
 * the GroMore console names it: the network loads one of the app's own reward video positions.
 */
@RunWith(RobolectricTestRunner::class)
class GMCustomNetworkTest {
    private val className = "com.media.vortex.gromore.custom.DTVortexRewardVideo"
    private val platform = BidRecordingPlatform()

    @Before
    fun setUp() {
        // Points the API service at a freshly started AdServer, so the SDK's network calls reach
        // it.
        MediaApiService.serverUrl = AdServer.start().url()
        // Replaces the TEST platform in the shared adCacheMap, so loaded and its bids can be read
        // after a load.
        SdkSettings.adCacheMap["TEST"] = platform
        // The app's start sets up GroMore; it is done before a test takes it away.
        assertTrue(awaitStartedPlatforms())
    }

    private fun activity(): Activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()


    /**
     * The default argument builds a new HomeActivity on each call; activity is typed Any and cast
     * to Context, so the application can be passed in to test a context that is not an activity.
     */
    private fun load(slotId: String, activity: Any = activity(), biddingType: Int = 0) =
        MediationCustomAdnHost.loadRewardVideo(
            className, biddingType, activity as android.content.Context, AdSlot.Builder().build(),
            MediationCustomServiceConfig(slotId, "vortex", "")
        )

    @Test
    fun theGroMoreStandInDrivesTheCustomNetworkByName() {
        assertTrue(SdkSettings.adCacheMap["GM"] is GMPlatform)
        val activity = activity()
        // biddingType 1 makes the load event carry the ecpm, here 80.0; with 0, as in the next
        // test, the event reads plain load success.
        val loader = load("reward_main", activity, biddingType = 1)
        idleUntil { loader.reportedEvents.isNotEmpty() }
        assertEquals(listOf("load success ecpm=80.0", "video cached"), loader.reportedEvents)
        assertTrue(MediationCustomAdnHost.isReady(loader))

        MediationCustomAdnHost.show(loader, activity)
        // Two load events plus four show events make six.
        idleUntil { loader.reportedEvents.size >= 6 }
        assertEquals(
            listOf("show", "click", "reward verify=true amount=0.0", "close"),
            loader.reportedEvents.drop(2)
        )

        // A loss reports the network's own price to the ad it loaded.
        MediationCustomAdnHost.sendBidResult(loader, false, 120.0)
        val lost = platform.loaded!!.bids.single() as BiddingFailedData
        // The reported price is the ad's own 80, not the 120.0 sent, and includeBiddingResult is
        // set.
        assertEquals(80, lost.price)
        assertTrue(lost.includeBiddingResult)

        MediationCustomAdnHost.destroy(loader)
        assertFalse(MediationCustomAdnHost.isReady(loader))
    }

    @Test
    fun aWinReportsTheWinnersPriceLessADiscount() {
        val loader = load("reward_main")
        idleUntil { loader.reportedEvents.isNotEmpty() }
        assertEquals("load success", loader.reportedEvents.first())
        MediationCustomAdnHost.sendBidResult(loader, true, 1000.0)
        val won = platform.loaded!!.bids.single() as BiddingSuccessData
        // A winning price of 1000.0 is reported as any value from 880 through 959.
        assertTrue(won.price in 880..959)
    }

    @Test
    fun aLoadFailsOnABadSlotIdAContextThatIsNoActivityOrNoGroMorePlatform() {
        // The literal slot id "null" is rejected as an invalid slot, with code 40002.
        assertEquals(listOf("load fail 40002 聚合激励视频广告失败: 代码位ID不合法"), load("null").reportedEvents)
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The application context is not an activity, so the load fails with 40003.
        assertEquals(40003, code(load("reward_main", app)))
        // Taking the GM platform out also gives 40003; finally puts it back because adCacheMap
        // outlives the test.
        val gm = SdkSettings.adCacheMap.remove("GM")!!
        try {
            assertEquals(40003, code(load("reward_main")))
        } finally {
            SdkSettings.adCacheMap["GM"] = gm
        }
    }

    @Test
    fun theDrawFeedNetworkLoadsOnceAndRefusesAnotherRequestWithinTheCacheTime() {
        SdkSettings.adCacheMap["DRAWTEST"] = com.media.vortex.basic.StandInDrawFeedPlatform()
        val activity = activity()
        val first = MediationCustomAdnHost.loadRewardVideo(
            "com.media.vortex.gromore.custom.DTVortexDFRewardVideo", 1, activity, AdSlot.Builder().build(),
            MediationCustomServiceConfig("drawfeed_main", "vortex_df", "")
        )
        // The draw-feed ad's load event carries ecpm 150.0.
        idleUntil { first.reportedEvents.isNotEmpty() }
        assertEquals(listOf("load success ecpm=150.0", "video cached"), first.reportedEvents)
        assertTrue(MediationCustomAdnHost.isReady(first))

        val second = MediationCustomAdnHost.loadRewardVideo(
            "com.media.vortex.gromore.custom.DTVortexDFRewardVideo", 1, activity, AdSlot.Builder().build(),
            MediationCustomServiceConfig("drawfeed_main", "vortex_df", "")
        )
        // A second load of the same slot right after the first fails with 40004. The slot is not
        // "nofill", so this is not the no-fill answer the draw-feed platform gives.
        assertEquals(40004, code(second))

        MediationCustomAdnHost.destroy(first)
        assertFalse(MediationCustomAdnHost.isReady(first))
    }

    @Test
    fun theFlowNetworkLoadsOnceAndRefusesAnotherRequestWithinTheInterval() {
        // TypedTestPlatform replaces the TEST platform for the flow network.
        SdkSettings.adCacheMap["TEST"] = com.media.vortex.hub.TypedTestPlatform()
        val activity = activity()
        fun load() = MediationCustomAdnHost.loadRewardVideo(
            "com.youth.media.gromore.custom.dt.DTMobRewardVideo", 1, activity, AdSlot.Builder().build(),
            MediationCustomServiceConfig("flow_main", "dt_mob", "")
        )
        val first = load()
        idleUntil { first.reportedEvents.isNotEmpty() }
        assertEquals(listOf("load success ecpm=80.0", "video cached"), first.reportedEvents)
        assertTrue(MediationCustomAdnHost.isReady(first))
        // A second request within the interval fails with 91005.
        assertEquals(91005, code(load()))

        MediationCustomAdnHost.destroy(first)
        assertFalse(MediationCustomAdnHost.isReady(first))
    }

    /**
     * Takes the third space-separated word of the only event, so "load fail 40003 …" gives 40003.
     */
    private fun code(loader: com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader) =
        loader.reportedEvents.single().split(" ")[2].toInt()
}
