/*
 * Custom ADN init loader for the mediation bridge that reports initialization as successful right
 * away. It does no setup of its own and only logs the app id it was given.
 */
package com.youth.media.gromore.custom.dt

import android.content.Context
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.media.vortex.basic.private_.MediaPrivateLogger

class DTMobPlatform : MediationCustomInitLoader() {

    private val tag = "DTMobPlatform"

    override fun getNetworkSdkVersion(): String {
        // Fixed version string reported to the mediation layer.
        return "1.0.0"
    }

    override fun initializeADN(context: Context?, config: MediationCustomInitConfig?, localExtra: Map<String, Any>?) {
        val privateLogger = MediaPrivateLogger
        privateLogger.error(tag, "初始化点推模板ADN: PlatformAppId=${config?.appId}")
        // Success is signalled in every case, even when context or config is null.
        callInitSuccess()
    }

}
