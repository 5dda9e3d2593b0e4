package com.media.vortex.hub

import com.media.vortex.basic.idleUntil
import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import cn.almenex.vortex.basic.holder.SdkSettings
import com.media.vortex.basic.StandInDrawFeedAd
import com.media.vortex.basic.StandInDrawFeedPlatform
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.bean.VortexMediaReadType
import com.media.vortex.basic.bridge.type.drawFeed.VortexDrawFeedInstance
import com.media.vortex.basic.network.MediaApiService
import com.media.vortex.hub.type.drawFeed.VortexDrawFeedMedia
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VortexDrawFeedMediaTest {
    /**
     * JUnit creates a new test object for each test, so this list starts empty every time.
     */
    private val events = ArrayList<String>()

    @Before
    fun setUp() {
        // This must run before any load, since requests go to this URL.
        MediaApiService.serverUrl = AdServer.start().url()
        // The loaded media reports this key as its platform, as checked below.
        SdkSettings.adCacheMap["DRAWTEST"] = StandInDrawFeedPlatform()
    }

    /**
     * setup() drives HomeActivity through create, start and resume, so ads load into a live
     * activity.
     */
    private fun activity(): Activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()


    /** Loads a hub draw-feed ad of the position, as the reader's preload does. */
    private fun load(activity: Activity, positionId: String): VortexDrawFeedMedia {
        val media = VortexDrawFeedMedia(positionId).apply {
            insertRequestSuccessListener { events += "loaded" }
            insertRequestFailedListener { code, _ -> events += "failed $code" }
        }
        media.loadDrawFeedMedia(activity, SlotRequestParams().also { it.setVideoMutePlay(true) })
        // Returns once either listener has fired, so callers see the single outcome of this load.
        idleUntil { events.isNotEmpty() }
        return media
    }

    @Test
    fun aDrawFeedLoadsThroughTheHubAndShowsInTheReadersTemplate() {
        val activity = activity()
        val media = load(activity, "drawfeed_main")
        assertEquals(listOf("loaded"), events)
        assertTrue(media.mediaValidity)
        assertEquals(150, media.ecpm)
        assertEquals("DRAWTEST", media.platform)
        // The params carry both the slot id served for the position and the position id itself.
        assertEquals("draw-1", media.mediaParams!!["slot_id"])
        assertEquals("drawfeed_main", media.mediaParams!!["position_id"])

        media.insertMediaShowListener { events += "shown" }
        val template = FrameLayout(activity)
        media.registerTemplateInteraction(template)
        assertEquals(1, template.childCount)
        // No looper idle comes before this check, so registration fires the show listener
        // synchronously.
        assertEquals(listOf("loaded", "shown"), events)
    }

    @Test
    fun theBridgeForwardsClickAndCloseAndReadsTheLoadedAdsContent() {
        val activity = activity()
        val instance = VortexDrawFeedInstance("drawfeed_main").apply {
            insertRequestSuccessListener { events += "loaded" }
            insertMediaClickListener { events += "clicked" }
            insertMediaCloseListener { events += "closed" }
            insertMediaRewardListener { events += "reward $it" }
            insertMediaStatusListener { events += "status ${it["improve_result"]}" }
        }
        instance.loadDrawFeedMedia(activity, SlotRequestParams())
        idleUntil { events.isNotEmpty() }
        assertEquals("draw draw-1", instance.getTitle())
        assertEquals("去看看", instance.getActionText())
        assertEquals(VortexMediaReadType.TYPE_TEMPLATE, instance.getMediaReadType())

        val template = FrameLayout(activity)
        instance.registerTemplateInteraction(template)
        // The ad's view is the template's only child, and clicking it reaches the bridge's click
        // listener.
        template.getChildAt(0).performClick()
        val ad = instance.mediaCore as StandInDrawFeedAd
        ad.onDismissEvent()
        // The ad's state and status reach the reward and status listeners.
        ad.setVisible(true)
        ad.invokeMediaStatusListener(hashMapOf("improve_result" to true))
        // The main looper is drained before the check, so callbacks posted to it are counted too.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loaded", "clicked", "closed", "reward true", "status true"), events)

        // After destroy the hub reads defaults and no longer hears the ad.
        instance.destroy()
        // After destroy, the bridge no longer holds the ad core.
        assertNull(instance.mediaCore)
        assertEquals("", instance.getTitle())
        ad.onClickEvent()
        // The count stays at 5 because the click from the destroyed ad no longer reaches any
        // listener.
        assertEquals(5, events.size)
    }

    @Test
    fun aNoFillAndAnUnknownPositionReportTheirErrorCodes() {
        val activity = activity()
        val noFill = load(activity, "drawfeed_nofill")
        assertEquals(listOf("failed 30006"), events)
        assertFalse(noFill.mediaValidity)

        // Without this clear, idleUntil would already see an event, and load would return before
        // the second request finished.
        events.clear()
        load(activity, "drawfeed_unknown")
        assertEquals(listOf("failed 30002"), events)
    }

    @Test
    fun anAdPastItsCacheTimeIsNoLongerValid() {
        val media = load(activity(), "drawfeed_main")
        assertTrue(media.mediaValidity)
        // Advances the main looper clock by 1801 s, just over 30 minutes, with no other action
        // before validity is read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1801))
        assertFalse(media.mediaValidity)
    }
}
