/*
 * Drives the KS ad platform through the app's hub under Robolectric. A reward video is loaded and
 * shown, then checked two ways: against its callback sequence and against the reports uploaded to
 * a local ad server. A fresh, uninitialised platform is checked to refuse a request at once. The
 * privacy controller is checked to hand back each device id it was given. The first test relies on
 * the platform having been started when the app was created, so it only waits for that start
 * rather than making it.
 */
package com.media.vortex.kuaiShou

import com.media.vortex.basic.awaitStartedPlatforms
import com.media.vortex.basic.awaitUploadedLogs
import com.media.vortex.basic.idleUntil
import com.media.vortex.basic.recordEvents
import android.app.Activity
import android.os.Looper
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.params.MediaLoaderParams
import cn.almenex.vortex.basic.params.MediaRequestParams
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bean.params.PlatformInitialParams
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.type.rewardVideo.VortexRewardVideoInstance
import com.media.vortex.basic.network.MediaApiService
import com.torbebex.reader.module.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.adserver.AdServer

@RunWith(RobolectricTestRunner::class)
class KSPlatformTest {
    /**
     * Filled by recordEvents with one string per callback, in the order the callbacks fire. JUnit
     * creates a new instance of the class for each test, so it starts empty.
     */
    private val events = ArrayList<String>()


    @Test
    fun theHubStartsKuaishouAndItsRewardVideoLoadsPlaysAndRewards() {
        val server = AdServer.start()
        // Set before any load, so the slot request and the later report uploads both go to the
        // server just started.
        MediaApiService.serverUrl = server.url()
        // The app's start (ZnApplication) inits the platform with its platform config entry; the SDK answers on the main thread.
        assertTrue(awaitStartedPlatforms())
        assertTrue(SdkSettings.adCacheMap["KS"] is KSPlatform)

        val activity: Activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val video = VortexRewardVideoInstance("ks_reward").recordEvents(events)
        video.loadRewardVideoMedia(activity, SlotRequestParams())
        // Show is called only after the first callback, loaded or failed, has been recorded; the
        // sequence assertion below tells which one came.
        idleUntil { events.isNotEmpty() }
        // The request carries slot id 90001, the same value the report filter below matches on.
        assertEquals("90001", video.getRequestParams()!!["slot_id"])
        video.show(activity)
        // Nothing idles the looper after show, so the whole sequence up to close must already be
        // recorded when show returns.
        assertEquals(listOf("loaded", "show", "click", "reward true", "close"), events)

        // Its show, click and reward check reach the ad server's report, with its slot and position.
        val reported = listOf("MediaShowReport", "MediaClickReport", "MediaRewardVerifyReport")
        // Keeps only uploaded entries whose slot_id and position_id match this ad and maps them to
        // their event names, so reports from other slots cannot satisfy the check.
        fun List<com.google.gson.JsonObject>.events() =
            filter { it.get("slot_id")?.asString == "90001" && it.get("position_id")?.asString == "ks_reward" }.map { it.get("event_name").asString }
        // The same condition is checked again on the list awaitUploadedLogs hands back, so a wait
        // that ends without all three reports fails the test.
        assertTrue(awaitUploadedLogs(server) { it.events().containsAll(reported) }.events().containsAll(reported))
    }

    @Test
    fun aRequestBeforeASuccessfulInitFailsAtOnceWith40001() {
        val activity: Activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val codes = ArrayList<Int>()
        // A newly constructed KSPlatform has never been initialised. The callback is the trailing
        // lambda of MediaRequestParams and collects each code it receives.
        KSPlatform().addLoadCallback(
            MediaRequestParams(activity, MediaSlotConfig(), SlotRequestParams(), MediaLoaderParams()) { codes += it.getCode() }
        )
        // Asserted without any idling, so the failure must be delivered synchronously and exactly
        // once.
        assertEquals(listOf(40001), codes)
    }

    @Test
    fun thePrivacyControllerHandsOverEachIdUnderItsOwnName() {
        val params = PlatformInitialParams().apply {
            oaid = "oaid-1"; imei = "imei-1"; vaid = "vaid-1"; androidId = "android-1"
        }
        // vaid is set as well but not checked here. imeis is expected to hold just the single
        // imei.
        val controller = KSPlatformPrivacyController(params)
        assertEquals("imei-1", controller.imei)
        assertEquals(listOf("imei-1"), controller.imeis.toList())
        assertEquals("oaid-1", controller.oaid)
        assertEquals("android-1", controller.androidId)
    }
}
