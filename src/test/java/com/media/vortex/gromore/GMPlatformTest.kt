package com.media.vortex.gromore

import com.media.vortex.basic.idleUntil
import com.media.vortex.basic.recordEvents
import android.app.Activity
import android.os.Looper
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.gromore.tracker.GMMediaTracker
import com.media.vortex.basic.bean.params.PlatformInitialParams
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bean.params.inner.MediaPlatformParams
import com.media.vortex.basic.bridge.type.interstitial.VortexInterstitialInstance
import com.media.vortex.basic.bridge.type.rewardVideo.VortexRewardVideoInstance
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

/** The GroMore platform: the hub registers it, init starts the SDK, and a GM interstitial and reward video load and show through the core. */
@RunWith(RobolectricTestRunner::class)
class GMPlatformTest {
    private val events = ArrayList<String>()

    @Before
    fun setUp() {
        MediaApiService.serverUrl = AdServer.start().url()
    }

    private fun activity(): Activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()


    private fun init(appId: String): Boolean? {
        var result: Boolean? = null
        val platform = SdkSettings.adCacheMap["GM"]!!
        platform.init(MediaPlatformParams().apply { this.appId = appId }, PlatformInitialParams()) { result = it }
        idleUntil { result != null }
        return result
    }

    private fun loadInterstitial(activity: Activity) = VortexInterstitialInstance("gm_interstitial").apply {
        insertRequestSuccessListener { events += "loaded" }
        insertRequestFailedListener { code, _ -> events += "failed $code" }
        insertMediaShowListener { events += "show" }
        insertMediaClickListener { events += "click" }
        insertMediaCloseListener { events += "close" }
        loadInterstitialMedia(activity, SlotRequestParams())
        idleUntil { events.isNotEmpty() }
    }

    @Test
    fun anInitialisedGroMoreLoadsAndShowsAnInterstitial() {
        assertTrue(SdkSettings.adCacheMap["GM"] is GMPlatform)
        assertEquals(true, init("gm-app"))
        assertTrue(SdkSettings.adCacheMap["GM"]!!.isAvailable)

        val activity = activity()
        val interstitial = loadInterstitial(activity)
        assertEquals("gm-interstitial-1", interstitial.buildTrackParams()!!["slot_id"])
        interstitial.show(activity)
        idleUntil { events.size >= 4 }
        assertEquals(listOf("loaded", "show", "click", "close"), events)
    }

    @Test
    fun withoutAnAppIdTheSdkDoesNotStartAndRequestsFail() {
        assertEquals(false, init(""))
        assertFalse(SdkSettings.adCacheMap["GM"]!!.isAvailable)
        loadInterstitial(activity())
        assertTrue(events.single().startsWith("failed"))
    }

    private fun loadRewardVideo(activity: Activity, requestParams: SlotRequestParams = SlotRequestParams()) = VortexRewardVideoInstance("gm_reward_video").recordEvents(events).apply {
        loadRewardVideoMedia(activity, requestParams)
        idleUntil { events.isNotEmpty() }
    }

    @Test
    fun anInitialisedGroMoreLoadsAndShowsARewardVideo() {
        assertEquals(true, init("gm-app"))
        val activity = activity()
        val video = loadRewardVideo(activity, SlotRequestParams().apply { requestExtraObject = "extra" })
        assertEquals(listOf("loaded"), events)
        assertEquals("extra", video.getRequestExtraObject())
        video.show(activity)
        idleUntil { events.size >= 5 }
        assertEquals(listOf("loaded", "show", "click", "reward true", "close"), events)
        // The stand-in serves from "pangle", which GMParserConstants does not list: the show is not parsed.
        val params = (GMMediaTracker.current as GMRewardVideoMedia).mediaParserParams
        idleUntil { params.containsKey("parser_fail_type") }
        assertEquals("Ignored", params["parser_fail_type"])
    }

    @Test
    fun aRewardVideoRequestBeforeTheSdkStartsFails() {
        assertEquals(false, init(""))
        loadRewardVideo(activity())
        assertTrue(events.single().startsWith("failed"))
    }
}
