package com.torbebex.reader.module.splash

import cn.almenex.vortex.basic.holder.SdkSettings
import com.media.vortex.basic.network.MediaApiService
import com.media.vortex.hub.TypedTestPlatform
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.util.sp.DebugSpUtils
import com.torbebex.reader.module.home.HomeActivity
import com.media.vortex.basic.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.adserver.AdServer
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun pointAtTheStandIns() {
        DebugSpUtils.serverUrl.value = BackendServer.start().url()
        MediaApiService.serverUrl = AdServer.start().url()
    }

    private fun homeOpened(): Boolean =
        shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name

    @Test
    fun theConfigsComeFirstThenTheSplashAdShowsBeforeHomeOpens() {
        SdkSettings.adCacheMap["TEST"] = TypedTestPlatform()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        assertFalse(splash.isFinishing)
        assertTrue(idleUntil { homeOpened() })
        assertTrue(splash.isFinishing)
        // The bookstore's channels came with the app config.
        assertEquals(listOf("推荐", "男生", "女生"), AppConfigHelper.getInstance().bookMallHomeChannel)
    }

    @Test
    fun aSplashAdThatFailsStillOpensHome() {
        SdkSettings.adCacheMap.remove("TEST")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        assertTrue(idleUntil { homeOpened() })
        assertTrue(splash.isFinishing)
    }
}
