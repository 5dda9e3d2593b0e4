package com.media.vortex.baiQingTeng

import com.media.vortex.basic.awaitStartedPlatforms
import com.media.vortex.basic.idleUntil
import com.media.vortex.basic.recordEvents
import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import cn.almenex.vortex.basic.drawfeedstate.ClickResult
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.load.LoadResult
import cn.almenex.vortex.basic.params.MediaLoaderParams
import cn.almenex.vortex.basic.params.MediaRequestParams
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.type.interstitial.VortexInterstitialInstance
import com.media.vortex.basic.bridge.type.rewardVideo.VortexRewardVideoInstance
import com.media.vortex.basic.network.MediaApiService
import com.media.vortex.hub.type.flow.VortexFlowMedia
import com.media.vortex.hub.type.splash.VortexSplashMedia
import com.torbebex.reader.module.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.media.vortex.basic.bean.params.PlatformInitialParams
import com.media.vortex.basic.bean.params.inner.MediaPlatformParams
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.adserver.AdServer

@RunWith(RobolectricTestRunner::class)
class BQTPlatformTest {
    /**
     * Filled by the listeners in the order they fire; the tests compare it whole.
     */
    private val events = ArrayList<String>()

    @Before
    fun setUp() {
        MediaApiService.serverUrl = AdServer.start().url()
        // The hub's start (the app's onCreate) has begun the Baidu init; its answer comes on the main thread.
        // Baidu and GDT share the blanked platform key, so the one started last holds it: Baidu starts again here.
        awaitStartedPlatforms()
        BQTPlatform().init(MediaPlatformParams(), PlatformInitialParams(), null)
        // Runs the init's answer, posted to the main thread, before any test looks the platform
        // up.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun activity(): Activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()


    @Test
    fun theHubStartsBaiduAndARewardVideoLoadsAndPlaysThroughIt() {
        val platform = SdkSettings.adCacheMap[""]
        // The platform under the shared key must be the restarted BQTPlatform and report itself
        // available.
        assertTrue(platform is BQTPlatform && platform.isAvailable())
        val activity = activity()
        val video = VortexRewardVideoInstance("bqt_reward").recordEvents(events)
        video.loadRewardVideoMedia(activity, SlotRequestParams())
        idleUntil { events.isNotEmpty() }
        // Valid once loaded; show then plays the whole video at once, so the full sequence, reward
        // included, is there when it returns.
        assertTrue(video.getMediaValidity())
        video.show(activity)
        assertEquals(listOf("loaded", "show", "click", "reward true", "close"), events)
    }

    @Test
    fun baiduInterstitialSplashAndListFlowReportTheSdksEvents() {
        val activity = activity()
        val interstitial = VortexInterstitialInstance("bqt_interstitial").apply {
            insertRequestSuccessListener { events += "interstitial loaded" }
            insertRequestFailedListener { code, _ -> events += "failed $code" }
            insertMediaShowListener { events += "show" }
            insertMediaClickListener { events += "click" }
            insertMediaCloseListener { events += "close" }
        }
        interstitial.loadInterstitialMedia(activity, SlotRequestParams())
        idleUntil { events.isNotEmpty() }
        interstitial.show(activity)
        // show alone yields show, click and close here, without the looper being run.
        assertEquals(listOf("interstitial loaded", "show", "click", "close"), events)

        events.clear()
        val splash = VortexSplashMedia("bqt_splash").apply {
            insertRequestSuccessListener { events += "splash loaded" }
            insertRequestFailedListener { code, _ -> events += "failed $code" }
            insertMediaShowListener { events += "show" }
            insertMediaClickListener { events += "click" }
            insertMediaCloseListener { events += "close" }
        }
        splash.loadSplashMedia(activity, SlotRequestParams())
        idleUntil { events.isNotEmpty() }
        splash.show(FrameLayout(activity))
        // It closes when its countdown runs out.
        assertEquals(listOf("splash loaded", "show", "click"), events)
        // Five seconds on the looper's clock run the countdown out, adding close.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertEquals(listOf("splash loaded", "show", "click", "close"), events)

        events.clear()
        val flow = VortexFlowMedia("bqt_flow").apply {
            insertRequestSuccessListener { events += "flow loaded" }
            insertRequestFailedListener { code, _ -> events += "failed $code" }
            insertMediaShowListener { events += "show" }
            insertMediaClickListener { events += "click" }
        }
        flow.loadFlowMedia(activity, SlotRequestParams())
        idleUntil { events.isNotEmpty() }
        assertEquals("ad bqt-flow-1", flow.title)
        val container = FrameLayout(activity)
        // After registering, a click on the container is reported as the ad's click; no show call
        // is made, yet a show event comes before it.
        flow.registerTemplateInteraction(container)
        container.performClick()
        assertEquals(listOf("flow loaded", "show", "click"), events)
    }

    @Test
    fun drawFeedIsAlwaysRefusedAndABaiduNotStartedRefusesLoads() {
        val codes = ArrayList<Int>()
        // Each request's callback records only the code it is given, so the list holds one code
        // per refused call, in order.
        fun <T> request() = MediaRequestParams<T>(activity(), MediaSlotConfig(), SlotRequestParams(), MediaLoaderParams()) {
            codes += it.getCode()
        }
        // Started, Baidu still refuses draw feed.
        SdkSettings.adCacheMap[""]!!.addClickCallback(request<ClickResult>())
        val notStarted = BQTPlatform()
        notStarted.addClickCallback(request<ClickResult>())
        notStarted.addLoadCallback(request<LoadResult>())
        // 40008 twice, for the draw-feed click on the started and the unstarted platform, then
        // 40001 for the load on the unstarted one: draw feed is refused before the start is
        // checked.
        assertEquals(listOf(40008, 40008, 40001), codes)
    }
}
