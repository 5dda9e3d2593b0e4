/*
 * Tests mixed positions through VortexMixedMedia and through the preload manager, using
 * MixedStandInPlatform under "MIXTEST", whose only answered request is addLoadCallback. That
 * callback records each requested slot id and answers with a StandInVideo, or with code 40004 for
 * the slot "nofill". StandInVideo plays through synchronously inside show, calling dismiss,
 * reward(true) and close. It reports its cache as expired for any slot id that starts with
 * "expired-". The preload test depends on the manager's shared state: an activity is registered
 * and the configs are queued before the monitor thread starts.
 */
package com.media.vortex.hub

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
import com.media.vortex.basic.bean.MediaPreloadConfig
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bean.params.PlatformInitialParams
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bean.params.inner.MediaPlatformParams
import cn.almenex.vortex.basic.bridge.MediaBridge
import com.media.vortex.basic.bridge.improve.VortexImproveConfig
import com.media.vortex.basic.bridge.improve.VortexImproveParams
import com.media.vortex.basic.bridge.improve.VortexImproveReward
import com.media.vortex.basic.bridge.preload.VortexMediaPreloadManager
import com.media.vortex.basic.bridge.type.mixed.VortexMixedInstance
import com.media.vortex.basic.network.MediaApiService
import com.media.vortex.hub.type.mixed.VortexMixedMedia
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

/** A loaded reward video of the test platform: showing it plays it through (show, reward, close); an "expired-" slot's has expired. */
class StandInVideo(private val slot: MediaSlotConfig) : LoadResult {
    /**
     * This is set by show and read through isShown, and the test expects a shown video to be no
     * longer valid.
     */
    private var shown = false
    private var close: (() -> Unit)? = null
    private var click: (() -> Unit)? = null
    private var dismiss: (() -> Unit)? = null
    private var reward: ((Boolean) -> Unit)? = null
    /**
     * The improve listener and config are only stored and returned, and the video never calls or
     * applies them.
     */
    private var improveListener: ((HashMap<String, Any>) -> Unit)? = null
    private var improveConfig: VortexImproveConfig? = null
    override val mediaId = "video-" + slot.slotId
    /**
     * This is computed from the slot id on every read, so an "expired-" slot's video counts as
     * expired from the moment it loads.
     */
    override val isCacheExpired get() = slot.slotId.startsWith("expired-")
    override fun getSlotConfig() = slot
    /**
     * ECPM and price both return the slot config's price, which is where the preload test's ecpm
     * of 90 comes from.
     */
    override fun getECPM() = slot.price
    override fun getPrice() = slot.price
    override fun isShown() = shown
    override fun setShown(shown: Boolean) { this.shown = shown }
    /**
     * The video is always ready and never closed, so of its state, only shown and expiry can
     * change.
     */
    override fun isReady() = true
    override fun isClosed() = false
    override fun getShowTime() = 0L
    override fun getLoadTime() = 0L
    override fun getTag(): Any? = null
    override fun setTag(tag: Any?) {}
    override fun getCloseCallback() = close
    override fun setCloseCallback(callback: (() -> Unit)?) { close = callback }
    override fun getClickCallback() = click
    override fun setClickCallback(callback: (() -> Unit)?) { click = callback }
    override fun getDismissCallback() = dismiss
    override fun setDismissCallback(callback: (() -> Unit)?) { dismiss = callback }
    override fun getRewardCallback() = reward
    override fun setRewardCallback(callback: ((rewarded: Boolean) -> Unit)?) { reward = callback }
    override fun setExtraRequestParams(extraParams: HashMap<String, Any>) {}
    override fun setExtraResponseParams(extraParams: HashMap<String, Any>) {}
    override fun destroy() {}
    override fun getImproveConfig() = improveConfig
    override fun setImproveConfig(config: VortexImproveConfig?) { improveConfig = config }
    override fun getImproveParams(): VortexImproveParams? = null
    override fun getImproveListener() = improveListener
    override fun setImproveListener(listener: ((HashMap<String, Any>) -> Unit)?) { improveListener = listener }
    override fun onReward(reward: VortexImproveReward?) {}

    /**
     * Dismiss fires first and the hub reports it as show, then reward with true, then close, which
     * is the order the mixed test asserts.
     */
    override fun show(activity: Activity) {
        shown = true
        dismiss?.invoke()
        reward?.invoke(true)
        close?.invoke()
    }
}

/** Test platform "MIXTEST": fills every reward-video slot with a [StandInVideo] but the one named "nofill". */
class MixedStandInPlatform : MediaPlatform {
    /**
     * The list is synchronized because loads may be asked for from the preload monitor thread
     * while the test thread reads it.
     */
    val asked: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    override fun getPlatformName() = "MIXTEST"
    override fun isInitialized() = true
    override fun init(params: MediaPlatformParams, initialParams: PlatformInitialParams, callback: ((Boolean) -> Unit)?) {}
    override fun isAvailable() = true
    override fun getSdkVersion() = "1"
    override fun setAllowDownload(allow: Boolean) {}
    override fun setDebugMode(debug: Boolean) {}
    override fun addInitCallback(callback: MediaRequestParams<AdSlotApi>) {}
    override fun addShowCallback(callback: MediaRequestParams<IMediaCore>) {}
    override fun addClickCallback(callback: MediaRequestParams<ClickResult>) {}
    override fun addCloseCallback(callback: MediaRequestParams<CloseResult>) {}

    override fun addLoadCallback(callback: MediaRequestParams<LoadResult>) {
        val slot = callback.slotConfig
        // The slot id is recorded before the answer, so a test can see that a slot was asked for
        // even when its ad is never handed out.
        asked += slot.slotId
        callback.callback(
            if (slot.slotId == "nofill") SlotResponse(null, 40004, "no fill")
            else SlotResponse(StandInVideo(slot), 200)
        )
    }
}

@RunWith(RobolectricTestRunner::class)
class VortexMixedMediaTest {
    private lateinit var activity: Activity
    private val platform = MixedStandInPlatform()

    @Before
    fun setUp() {
        MediaApiService.serverUrl = AdServer.start().url()
        // Each test object has its own platform instance, so asked holds only this test's
        // requests.
        SdkSettings.adCacheMap["MIXTEST"] = platform
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }


    @Test
    fun aMixedPositionLoadsThroughTheHubAndShowsItsRewardVideo() {
        val events = mutableListOf<String>()
        val media = VortexMixedMedia("mixed_reward").apply {
            insertRequestSuccessListener { events.add("loaded") }
            insertRequestFailedListener { code, _ -> events.add("failed $code") }
            insertMediaShowListener { events.add("show") }
            insertMediaRewardListener { verify -> events.add("reward $verify") }
            insertMediaCloseListener { events.add("close") }
        }
        media.loadMixedMedia(activity, SlotRequestParams())
        // Waiting for the first event covers both a success and a failure of the load.
        idleUntil { events.isNotEmpty() }

        assertEquals(listOf("loaded"), events)
        assertTrue(media.mediaValidity)

        media.show(activity)
        // The events are checked right after show, because StandInVideo fires them all
        // synchronously inside it.
        assertEquals(listOf("loaded", "show", "reward true", "close"), events)
        // A shown video is spent.
        assertFalse(media.mediaValidity)
    }

    @Test
    fun aPositionWithNoFillReachesTheFailedListenerAndStaysInvalid() {
        var failedCode: Int? = null
        var loaded = false
        val media = VortexMixedMedia("mixed_nofill").apply {
            insertRequestSuccessListener { loaded = true }
            insertRequestFailedListener { code, _ -> failedCode = code }
        }
        media.loadMixedMedia(activity, SlotRequestParams())
        // This waits on failedCode itself, since a failed load fires no other listener here.
        idleUntil { failedCode != null }

        // The platform's 40004 reaches the listener as the hub's 30006.
        assertEquals(30006, failedCode)
        assertFalse(loaded)
        assertFalse(media.mediaValidity)
        // Showing without a loaded ad does nothing.
        media.show(activity)
    }

    @Test
    fun thePreloadManagerServesAPreloadedInstanceOnceAndNoExpiredOne() {
        // The config is queued before the monitor thread starts: its wake-up is sent only to a
        // thread already waiting, so one queued while it is about to wait would sit until the next.
        VortexMediaPreloadManager.registerActivity(activity)
        // Two positions of type "Mixed" are preloaded, and the server maps mixed_expired to a slot
        // whose id starts with "expired-".
        VortexMediaPreloadManager.preloadList(arrayListOf(MediaPreloadConfig("mixed_preload", "Mixed", 1), MediaPreloadConfig("mixed_expired", "Mixed", 1)))
        VortexMediaPreloadManager.startMonitorThread()

        var served: MediaBridge? = null
        idleUntil {
            // This polls until the monitor thread has loaded the position, and getCachedMobMedia
            // returns null until then.
            served = VortexMediaPreloadManager.getCachedMobMedia("mixed_preload", "Mixed")
            served != null
        }
        val instance = served as VortexMixedInstance
        assertEquals("mixed_preload", instance.positionId)
        assertTrue(instance.mediaValidity)
        // ecpm matches the price of the slot served for mixed_preload, which StandInVideo reports
        // through getECPM.
        assertEquals(90, instance.ecpm)
        // Taken out of the cache: the next ask misses until the top-up has loaded again.
        assertNull(VortexMediaPreloadManager.getCachedMobMedia("mixed_preload", "Mixed"))

        // The other position's ad was loaded too, but it has expired: it is not handed out.
        idleUntil { "expired-1" in platform.asked }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(VortexMediaPreloadManager.getCachedMobMedia("mixed_expired", "Mixed"))
    }
}
