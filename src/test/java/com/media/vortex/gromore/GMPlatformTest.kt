/*
 * Drives the GroMore platform through the SDK start and through the hub's interstitial and
 * reward-video bridges. The data comes from AdServer, a local server whose URL is installed before
 * each test. Listener calls are recorded as strings in events, so the order of show, click, reward
 * and close can be compared as one list once idleUntil has waited for the asynchronous callbacks.
 * One test builds its own GMPlatform and calls init directly, without the start, to see how
 * requests are answered when the SDK did not start.
 */
package com.media.vortex.gromore

import com.media.vortex.basic.awaitStartedPlatforms
import com.media.vortex.basic.idleUntil
import com.media.vortex.basic.recordEvents
import android.app.Activity
import cn.almenex.vortex.basic.core.IMediaCore
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.load.LoadResult
import cn.almenex.vortex.basic.params.MediaLoaderParams
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.gromore.tracker.GMMediaTracker
import com.media.vortex.basic.bean.MediaSlotConfig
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
import stubs.adserver.AdServer

/** The GroMore platform: the start sets it up from the platform config, and a GM interstitial and reward video load and show through the core. */
@RunWith(RobolectricTestRunner::class)
class GMPlatformTest {
    /**
     * JUnit makes a new test object for each test, so this list starts empty every time, and the
     * idleUntil checks on its size rely on that.
     */
    private val events = ArrayList<String>()

    @Before
    fun setUp() {
        // Every test points the API client at a freshly started server, so the platform config and
        // the position-to-slot lookups come from it.
        MediaApiService.serverUrl = AdServer.start().url()
    }

    /**
     * setup() takes the activity through create, start and resume, so ads can be shown on it.
     */
    private fun activity(): Activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()


    /** Starts a GroMore platform of its own with the app id: whether the SDK started. */
    private fun init(platform: GMPlatform, appId: String): Boolean? {
        // This stays null until the init callback fires, which lets idleUntil tell "not answered
        // yet" from a false answer.
        var result: Boolean? = null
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
        // This returns once either the success listener or the failure listener has fired, and the
        // caller asserts which one it was.
        idleUntil { events.isNotEmpty() }
    }

    @Test
    fun theStartSetsUpGroMoreFromThePlatformConfigAndItsInterstitialLoadsAndShows() {
        // The platform config lists GroMore with its app id: the start puts it in the map, started.
        assertTrue(awaitStartedPlatforms())
        // adCacheMap is keyed by platform name, and the start must have put a GMPlatform under
        // "GM".
        assertTrue(SdkSettings.adCacheMap["GM"] is GMPlatform)
        assertTrue(SdkSettings.adCacheMap["GM"]!!.isAvailable)

        val activity = activity()
        val interstitial = loadInterstitial(activity)
        // slot_id is the GroMore slot that the server maps the gm_interstitial position to.
        assertEquals("gm-interstitial-1", interstitial.buildTrackParams()!!["slot_id"])
        assertEquals("GM", interstitial.getPlatform())
        interstitial.show(activity)
        // The show's callbacks may arrive after show returns, so the test waits for all four
        // events before comparing them.
        idleUntil { events.size >= 4 }
        assertEquals(listOf("loaded", "show", "click", "close"), events)
    }

    @Test
    fun withoutAnAppIdTheSdkDoesNotStartAndRequestsFail() {
        val platform = GMPlatform()
        // An empty app id makes init answer false, and the platform stays unavailable.
        assertEquals(false, init(platform, ""))
        assertFalse(platform.isAvailable)
        val codes = ArrayList<Int>()
        // This local generic helper builds a request of any result type that records the code of
        // the response it receives.
        fun <T> request() = MediaRequestParams<T>(activity(), MediaSlotConfig(), SlotRequestParams(), MediaLoaderParams()) {
            codes += it.getCode()
        }
        platform.addShowCallback(request<IMediaCore>())
        platform.addLoadCallback(request<LoadResult>())
        // Both the show request and the load request are answered with 40001 before this line
        // runs, since the list is checked without waiting.
        assertEquals(listOf(40001, 40001), codes)
    }

    /**
     * The events listed below come from the listeners that recordEvents attaches, and they are
     * logged into this test's events list.
     */
    private fun loadRewardVideo(activity: Activity, requestParams: SlotRequestParams = SlotRequestParams()) = VortexRewardVideoInstance("gm_reward_video").recordEvents(events).apply {
        loadRewardVideoMedia(activity, requestParams)
        idleUntil { events.isNotEmpty() }
    }

    @Test
    fun aStartedGroMoreLoadsAndShowsARewardVideo() {
        assertTrue(awaitStartedPlatforms())
        val activity = activity()
        val video = loadRewardVideo(activity, SlotRequestParams().apply { requestExtraObject = "extra" })
        assertEquals(listOf("loaded"), events)
        // The extra object given on the request is kept on the loaded instance and returned
        // unchanged.
        assertEquals("extra", video.getRequestExtraObject())
        video.show(activity)
        idleUntil { events.size >= 5 }
        assertEquals(listOf("loaded", "show", "click", "reward true", "close"), events)
        // The stand-in serves from "pangle", which GMParserConstants does not list: the show is not parsed.
        val params = (GMMediaTracker.current as GMRewardVideoMedia).mediaParserParams
        // The parse result arrives after the show, so the test waits until the fail type appears
        // in the map.
        idleUntil { params.containsKey("parser_fail_type") }
        assertEquals("Ignored", params["parser_fail_type"])
    }
}
