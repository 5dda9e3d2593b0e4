package com.media.vortex.hub

import android.app.Application
import cn.almenex.vortex.basic.holder.SdkSettings

/**
 * The ad hub: the app's one entry into the ad SDK.
 */
object MediaVortex {

    /** Hands the SDK the application, which it needs before any ad request. */
    @JvmStatic
    fun insertApplication(application: Application) {
        SdkSettings.application = application
    }
}
