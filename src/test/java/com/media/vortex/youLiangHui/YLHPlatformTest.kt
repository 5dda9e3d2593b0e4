/*
 * Exercises the YLH ad platform through the hub in three ways. First, a reward video's full
 * callback sequence. Second, a flow ad that records its show when its views are bound and its
 * click when the bound click view is tapped. Third, the parser that copies fields of a loaded
 * reward video into the media extra params, following the rules in SdkSettings.adSettings. setUp
 * points the API at a fresh local ad server before each test and waits for the platforms the app
 * started, so every test begins with an initialised platform.
 */
package com.media.vortex.youLiangHui

import com.media.vortex.basic.awaitStartedPlatforms
import com.media.vortex.basic.idleUntil
import com.media.vortex.basic.recordEvents
import android.view.View
import android.widget.FrameLayout
import cn.almenex.vortex.basic.config.MediaAdSettings
import cn.almenex.vortex.basic.holder.SdkSettings
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.type.rewardVideo.VortexRewardVideoInstance
import com.media.vortex.basic.network.MediaApiService
import com.media.vortex.hub.type.flow.VortexFlowMedia
import com.torbebex.reader.module.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.adserver.AdServer

@RunWith(RobolectricTestRunner::class)
class YLHPlatformTest {
    /**
     * Shared by the listeners within one test; JUnit makes a new instance per test, so it is empty
     * at the start of each.
     */
    private val events = ArrayList<String>()

    @Before
    fun setUp() {
        MediaApiService.serverUrl = AdServer.start().url()
        // The hub started the platform with the app; its SDK answers the start on the main thread.
        awaitStartedPlatforms()
    }


    @Test
    fun theHubStartsYlhAndItsRewardVideoLoadsPlaysAndRewards() {
        assertTrue(SdkSettings.adCacheMap[""] is YLHPlatform)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val video = VortexRewardVideoInstance("ylh_reward").recordEvents(events)
        video.loadRewardVideoMedia(activity, SlotRequestParams())
        // Waits for the first callback, loaded or failed, before showing; the assertion below
        // tells which one came.
        idleUntil { events.isNotEmpty() }
        video.show(activity)
        // Recorded in full before show returns, since nothing idles the looper after it.
        assertEquals(listOf("loaded", "show", "click", "reward true", "close"), events)
    }

    @Test
    fun aYlhFlowAdShowsWhenBoundAndReportsItsClick() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Each listener appends one word, so the list records the order of load, show and click. A
        // failure is recorded with its code instead of throwing.
        val flow = VortexFlowMedia("ylh_flow").apply {
            insertRequestSuccessListener { events += "loaded" }
            insertRequestFailedListener { code, _ -> events += "failed $code" }
            insertMediaShowListener { events += "show" }
            insertMediaClickListener { events += "click" }
        }
        flow.loadFlowMedia(activity, SlotRequestParams())
        idleUntil { events.isNotEmpty() }
        // The hub must have picked the YLH implementation for this slot, or the binding below
        // would exercise another platform.
        assertTrue(flow.loadMediaInstance() is YLHFlowMedia)
        val clickView = View(activity)
        // The click view goes in as the third argument and an empty list fills the last one.
        // Binding alone is expected to record show, before any click.
        flow.registerMaterialInteraction(FrameLayout(activity), FrameLayout(activity), clickView, emptyList<View>())
        // A plain View's click reaches the ad's click listener only through the interaction
        // registered just above.
        clickView.performClick()
        assertEquals(listOf("loaded", "show", "click"), events)
    }

    @Test
    fun theRewardVideoParserFillsTheMediaKeysByTheYlhRules() {
        // Replaced before the load so the parser reads these rules when the ad arrives. Each YLH
        // entry pairs a media key with a field name.
        SdkSettings.adSettings = MediaAdSettings().apply {
            parseRules = hashMapOf("YLH" to mapOf("id" to "id", "title" to "txt", "description" to "desc"))
        }
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val video = VortexRewardVideoInstance("ylh_reward").apply { insertRequestSuccessListener { events += "loaded" } }
        video.loadRewardVideoMedia(activity, SlotRequestParams())
        idleUntil { events.isNotEmpty() }
        // After the load, the extra params carry the platform that parsed them plus the three
        // mapped values under their media_ keys.
        val params = video.getMediaExtraParams()!!
        assertEquals("YLH", params["parser_platform"])
        assertEquals("ylh-reward-1", params["media_request_id"])
        assertEquals("GDT reward video ylh-reward-1", params["media_title"])
        assertEquals("stand-in ad", params["media_description"])
    }
}
