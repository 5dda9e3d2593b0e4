/*
 * Boots the ad SDK from the application in a fixed order: store the application, install the crash
 * handler, start the policy, report and price services, then post the config fetch to the main
 * looper. Any config that arrives, fetched or read back from the database, goes through
 * startPlatforms, which copies its settings into SdkSettings and starts each platform it names. A
 * lifecycle callback counts started activities and passes foreground, background, resume and pause
 * events to ImproveHelperRegistry.
 */
package com.media.vortex.hub

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import cn.almenex.vortex.basic.lifecycle.ImproveHelperRegistry
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.remote.ConfigFetcher
import com.media.vortex.baiQingTeng.BQTPlatform
import com.media.vortex.basic.bean.MediaConfig
import com.media.vortex.basic.bean.params.PlatformInitialParams
import com.media.vortex.basic.database.MediaDatabaseHelper
import com.media.vortex.basic.dispatcher.helper.MediaPolicyParamsManager
import com.media.vortex.basic.handler.VortexCrashHandler
import com.media.vortex.basic.manager.report.MediaReportManager
import com.media.vortex.basic.security.MediaPriceVault
import com.media.vortex.gromore.GMPlatform
import com.media.vortex.kuaiShou.KSPlatform
import com.media.vortex.youLiangHui.YLHPlatform

/**
 * The ad hub: the app's one entry into the ad SDK.
 */
object MediaVortex {

    /**
     * Hands the SDK the application, which it needs before any ad request, and starts its
     * services: the crash handler, the stored policy params, the report queue, the price vault
     * and the ad platforms the ad server's platform config lists (Baidu, Kuaishou, GDT, GroMore),
     * which register in SdkSettings.adCacheMap once started. The config is kept; when it can't be
     * fetched the kept one serves.
     * The trial helpers follow the app's activities and its trips to the background from here.
     */
    @JvmStatic
    fun insertApplication(application: Application) {
        SdkSettings.application = application
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // The type check stops a second call from wrapping the crash handler twice. The wrapper
        // receives the previous handler, which may be null.
        if (previous !is VortexCrashHandler) {
            Thread.setDefaultUncaughtExceptionHandler(VortexCrashHandler(previous))
        }
        MediaPolicyParamsManager.initialize()
        MediaReportManager.initialize()
        MediaPriceVault.initialize(application)
        // The platform config is fetched once the application has started.
        Handler(Looper.getMainLooper()).post {
            // The first lambda reads the saved config and starts platforms only when one exists.
            // The second saves the fetched config before starting from it, so a later failed fetch
            // can fall back to it.
            ConfigFetcher.fetchMediaConfig({ MediaDatabaseHelper.getMediaConfig()?.let { startPlatforms(it) } }) {
                MediaDatabaseHelper.saveMediaConfig(it)
                startPlatforms(it)
            }
        }
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Counts activities between onStart and onStop. Lifecycle callbacks run on the main
            // thread, so a plain Int is enough.
            private var started = 0
            override fun onActivityStarted(activity: Activity) {
                // Going from 0 to 1 means the app came to the foreground. Switching between
                // activities fires nothing, because the next activity starts before the previous
                // one stops.
                if (started++ == 0) ImproveHelperRegistry.onForeground()
            }
            override fun onActivityStopped(activity: Activity) {
                if (--started == 0) ImproveHelperRegistry.onBackground()
            }
            override fun onActivityResumed(activity: Activity) = ImproveHelperRegistry.onActivityResumed(activity)
            override fun onActivityPaused(activity: Activity) = ImproveHelperRegistry.onActivityPaused(activity)
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** Takes the config's global and preload settings and starts each platform it lists with its entry, on the main thread. */
    private fun startPlatforms(config: MediaConfig) = Handler(Looper.getMainLooper()).post {
        SdkSettings.globalConfig = config.globalConfig
        SdkSettings.preloadConfigs = config.preloadConfigs
        for (params in config.platformConfigs) {
            // Unknown platform names are skipped. A config that lists one platform twice creates
            // and initializes it twice.
            val platform = when (params.platform) {
                SdkSettings.PLATFORM_BQT -> BQTPlatform()
                SdkSettings.PLATFORM_KS -> KSPlatform()
                SdkSettings.PLATFORM_YLH -> YLHPlatform()
                SdkSettings.PLATFORM_GM -> GMPlatform()
                else -> null
            }
            // Each platform gets fresh default initial params and no callback.
            platform?.init(params, PlatformInitialParams(), null)
        }
    }
}
