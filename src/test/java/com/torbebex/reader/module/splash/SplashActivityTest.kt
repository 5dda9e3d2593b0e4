package com.torbebex.reader.module.splash

import cn.almenex.vortex.basic.holder.SdkSettings
import com.media.vortex.basic.network.MediaApiService
import com.media.vortex.hub.TypedTestPlatform
import com.mitabex.basic.model.ModuleMediaConfig
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.home.idleFor
import com.google.gson.Gson
import org.junit.After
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

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val cachedConfig = ModuleMediaConfigHelper::class.java.getDeclaredField("cachedConfig").apply { isAccessible = true }

    @Before
    fun setUp() {
        MediaApiService.serverUrl = AdServer.start().url()
        SdkSettings.adCacheMap["TEST"] = TypedTestPlatform()
    }

    @After
    fun forgetTheConfig() {
        cachedConfig.set(ModuleMediaConfigHelper, null)
    }

    private fun splashPosition(positionId: String) {
        cachedConfig.set(ModuleMediaConfigHelper, Gson().fromJson("{\"splash_position_id\":\"$positionId\"}", ModuleMediaConfig::class.java))
    }

    private fun homeOpened(): Boolean =
        shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name

    @Test
    fun theSplashAdShowsBeforeHomeOpens() {
        splashPosition("701")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        assertFalse(splash.isFinishing)
        assertTrue(idleFor { homeOpened() })
        assertTrue(splash.isFinishing)
    }

    @Test
    fun anAdThatFailsStillOpensHome() {
        splashPosition("702")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        assertTrue(idleFor { homeOpened() })
        assertTrue(splash.isFinishing)
    }
}
