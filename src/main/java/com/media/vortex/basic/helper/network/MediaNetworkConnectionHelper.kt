/*
 * Reads the connectivity state fresh on each access, without caching it or listening for changes.
 */
package com.media.vortex.basic.helper.network

import android.content.Context
import android.net.ConnectivityManager
import cn.almenex.vortex.basic.holder.SdkSettings

/**
 * Whether the device has a network connection now.
 */
object MediaNetworkConnectionHelper {

    val connected: Boolean
        get() {
            // Before the SDK has its application there is no context to ask, so the answer is
            // false.
            if (!SdkSettings.isApplicationInitialized()) return false
            val manager = SdkSettings.application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            @Suppress("DEPRECATION")
            return manager?.activeNetworkInfo?.isConnected == true
        }
}
