package com.media.vortex.hub

import android.app.Application
import cn.almenex.vortex.basic.holder.SdkSettings
import com.media.vortex.basic.dispatcher.helper.MediaPolicyParamsManager
import com.media.vortex.basic.handler.VortexCrashHandler
import com.media.vortex.basic.manager.report.MediaReportManager
import com.media.vortex.basic.security.MediaPriceVault

/**
 * The ad hub: the app's one entry into the ad SDK.
 */
object MediaVortex {

    /**
     * Hands the SDK the application, which it needs before any ad request, and starts its
     * services: the crash handler, the stored policy params, the report queue and the price vault.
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
    }
}
