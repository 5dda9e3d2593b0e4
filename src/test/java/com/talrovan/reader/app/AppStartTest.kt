package com.talrovan.reader.app

import android.app.Application
import org.robolectric.RuntimeEnvironment
import cn.almenex.vortex.basic.holder.SdkSettings
import com.calmeno.novel.provider.MyDialogProvider
import com.dy.reader.provider.DialogProviderHolder
import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsAndTheLauncherOpensHome() {
        val app: Application = RuntimeEnvironment.getApplication()
        assertTrue(app is ZnApplication)
        assertTrue(DialogProviderHolder.provider is MyDialogProvider)
        assertSame(app, SdkSettings.application)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertTrue(splash.isFinishing)

        val next = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        assertSame(home, ActivityLifecycleHelper.currentActivity())
    }
}
