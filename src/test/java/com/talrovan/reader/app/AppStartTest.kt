/*
 * Boots the application under Robolectric and follows a cold start from end to end. Start-up
 * registers the dialog provider and the SDK settings, and the launch intent resolves to the splash
 * screen. The splash waits for the backend configs and a splash ad, then finishes after the ad's
 * countdown and starts home. Every step runs on one shared application and main looper, so each
 * check relies on the earlier steps having already run.
 */
package com.talrovan.reader.app

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import cn.almenex.vortex.basic.holder.SdkSettings
import com.calmeno.novel.provider.MyDialogProvider
import com.media.vortex.basic.pointAtTheStandIns
import com.media.vortex.basic.idleUntil
import com.mitabex.basic.config.AppConfigHelper
import com.dy.reader.provider.DialogProviderHolder
import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsAndTheLauncherOpensHome() {
        val app: Application = RuntimeEnvironment.getApplication()
        // RuntimeEnvironment creates the application class declared in the manifest, so these
        // checks show the provider and settings are in place before any activity exists.
        assertTrue(app is ZnApplication)
        assertTrue(DialogProviderHolder.provider is MyDialogProvider)
        assertSame(app, SdkSettings.application)

        // This is the intent a launcher would send; !! fails the test at once if no launcher
        // activity is declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        // The launcher fetches the configs from the backend first.
        pointAtTheStandIns()
        // setup() drives create, start and resume, so the splash starts its config and ad requests
        // here.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // The splash ad of the config's position, from a platform the start set up, shows before home opens.
        val container = { splash.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as ViewGroup? }
        // idleUntil returns a Boolean, so an ad view that never becomes shown fails here.
        assertTrue(idleUntil { container()?.getChildAt(0)?.isShown == true })
        assertFalse(splash.isFinishing)
        // peekNextStartedActivity leaves any queued intent in place, so the later
        // nextStartedActivity still receives the home launch.
        assertNull(shadowOf(app).peekNextStartedActivity())
        // The configs came first: the bookstore's channels with the app config.
        assertEquals(listOf("推荐", "男生", "女生"), AppConfigHelper.getInstance().bookMallHomeChannel)

        // Its countdown runs out: it ends and the launcher opens home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Five seconds of simulated main-looper time are enough for the splash to have called
        // finish.
        assertTrue(splash.isFinishing)
        // nextStartedActivity removes the first intent the application started, so home must be
        // the first start queued.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // Building home from the intent it was started with makes it the activity that
        // ActivityLifecycleHelper reports as current.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        assertSame(home, ActivityLifecycleHelper.currentActivity())
    }
}
