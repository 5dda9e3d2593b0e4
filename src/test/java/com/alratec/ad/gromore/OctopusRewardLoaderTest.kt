/*
 * Loads a custom reward-video network by class name through MediationCustomAdnHost on a
 * HomeActivity and waits up to five seconds for the first reported event. It then checks that
 * showing the ad reports show, click and close, and that destroying it leaves it not ready.
 */
package com.alratec.ad.gromore

import android.app.Activity
import android.os.Looper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomAdnHost
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.torbebex.reader.module.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The GroMore stand-in runs the Octopus reward-video network by its class name against the Octopus stand-in. */
@RunWith(RobolectricTestRunner::class)
class OctopusRewardLoaderTest {

    @Test
    fun theOctopusNetworkLoadsShowsAndIsGoneAfterDestroy() {
        val activity: Activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val loader = MediationCustomAdnHost.loadRewardVideo(
            "com.alratec.ad.gromore.OctopusRewardLoader", 0, activity, AdSlot.Builder().build(),
            MediationCustomServiceConfig("octopus-slot", "octopus", "")
        )
        // The load answers asynchronously, so the loop drains the main looper every 10ms until an
        // event arrives or five seconds pass. On a timeout, first() throws on the empty list and
        // the test fails.
        val deadline = System.currentTimeMillis() + 5000
        while (loader.reportedEvents.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("load success", loader.reportedEvents.first())
        assertTrue(MediationCustomAdnHost.isReady(loader))

        MediationCustomAdnHost.show(loader, activity)
        // One idle runs every main-thread task that the show queued, so its events are in place
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(loader.reportedEvents.containsAll(listOf("show", "click", "close")))

        MediationCustomAdnHost.destroy(loader)
        assertFalse(MediationCustomAdnHost.isReady(loader))
    }
}
