/*
 * Checks that the splash screen still goes on to HomeActivity when its splash ad cannot be shown.
 * A shared helper prepares the test backends before each test. The test then sets a splash
 * position id in the server's media config and drops any ad cached under "TEST". It creates the
 * activity and waits until the next started activity is home and the splash is finishing.
 */
package com.torbebex.reader.module.splash

import cn.almenex.vortex.basic.holder.SdkSettings
import com.torbebex.reader.module.home.HomeActivity
import com.media.vortex.basic.idleUntil
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun pointAtTheStandIns() {
        com.media.vortex.basic.pointAtTheStandIns()
    }

    /**
     * peekNextStartedActivity reads the queued intent without removing it, so idleUntil can poll
     * this check many times.
     */
    private fun homeOpened(): Boolean =
        shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name

    @Test
    fun aSplashAdThatFailsStillOpensHome() {
        val server = BackendServer.start()
        // A splash position of the tests' platform, which is not there.
        server.mediaConfigValue("splash_position_id", "702")
        // Removes the entry under "TEST" so that no ad cached for that key is present when the
        // splash starts.
        SdkSettings.adCacheMap.remove("TEST")
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
            assertTrue(idleUntil { homeOpened() })
            assertTrue(splash.isFinishing)
        } finally {
            // The config value is reset to null in finally, so later tests never see this position
            // id, even if an assertion failed.
            server.mediaConfigValue("splash_position_id", null)
        }
    }
}
