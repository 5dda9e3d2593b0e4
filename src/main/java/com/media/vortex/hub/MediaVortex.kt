package com.media.vortex.hub

import android.app.Activity
import android.app.Application
import android.os.Bundle
import cn.almenex.vortex.basic.lifecycle.ImproveHelperRegistry
import cn.almenex.vortex.basic.holder.SdkSettings
import com.media.vortex.baiQingTeng.BQTPlatform
import com.media.vortex.basic.bean.params.PlatformInitialParams
import com.media.vortex.basic.bean.params.inner.MediaPlatformParams
import com.media.vortex.basic.dispatcher.helper.MediaPolicyParamsManager
import com.media.vortex.basic.handler.VortexCrashHandler
import com.media.vortex.basic.manager.report.MediaReportManager
import com.media.vortex.basic.security.MediaPriceVault
import com.media.vortex.kuaiShou.KSPlatform
import com.media.vortex.youLiangHui.YLHPlatform

/**
 * The ad hub: the app's one entry into the ad SDK.
 */
object MediaVortex {

    /**
     * Hands the SDK the application, which it needs before any ad request, and starts its
     * services: the crash handler, the stored policy params, the report queue, the price vault
     * and the ad platforms (Baidu, Kuaishou, GDT), which register in SdkSettings.adCacheMap once started.
     * The trial helpers follow the app's activities and its trips to the background from here.
     */
    @JvmStatic
    fun insertApplication(application: Application) {
        SdkSettings.application = application
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        if (previous !is VortexCrashHandler) {
            Thread.setDefaultUncaughtExceptionHandler(VortexCrashHandler(previous))
        }
        MediaPolicyParamsManager.initialize()
        MediaReportManager.initialize()
        MediaPriceVault.initialize(application)
        BQTPlatform().init(MediaPlatformParams(), PlatformInitialParams(), null)
        KSPlatform().init(MediaPlatformParams().apply { platform = SdkSettings.PLATFORM_KS }, PlatformInitialParams(), null)
        YLHPlatform().init(MediaPlatformParams(), PlatformInitialParams(), null)
        SdkSettings.adCacheMap["GM"] = com.media.vortex.gromore.GMPlatform()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private var started = 0
            override fun onActivityStarted(activity: Activity) {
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
}
