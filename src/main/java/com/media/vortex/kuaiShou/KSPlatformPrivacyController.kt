/*
 * Answers the KS SDK's privacy questions during init. Most permission checks return
 * params.useDevicePrivacyParams, while storage is always refused and location, MAC and package
 * list come back null or empty. Identifier getters read SdkSettings.instance fields and turn null
 * into an empty string.
 */
package com.media.vortex.kuaiShou

import android.location.Location
import cn.almenex.vortex.basic.holder.SdkSettings
import com.kwad.sdk.api.KsCustomController
import com.media.vortex.basic.bean.params.PlatformInitialParams

/**
 * 配置快手联盟广告SDK初始化隐私控制的内部类
 */
internal class KSPlatformPrivacyController (private val params: PlatformInitialParams): KsCustomController() {

    override fun canReadLocation(): Boolean {
        return params.useDevicePrivacyParams
    }

    /**
     * Returns null even when canReadLocation is true, so the SDK gets permission but no location.
     */
    @Deprecated("Deprecated in Java")
    override fun getLocation(): Location? {
        return null
    }

    override fun canUseMacAddress(): Boolean {
        return params.useDevicePrivacyParams
    }

    /**
     * Always returns an empty string, whatever canUseMacAddress returns.
     */
    override fun getMacAddress(): String {
        return ""
    }

    override fun canUseNetworkState(): Boolean {
        return params.useDevicePrivacyParams
    }

    override fun canUsePhoneState(): Boolean {
        return params.useDevicePrivacyParams
    }

    /**
     * The IMEI is channelCodeC (PlatformInitialParams.imei); a null one is passed on as an empty
     * string. getImeis wraps the same value in a one-element array.
     */
    override fun getImei(): String {
        return SdkSettings.instance.channelCodeC ?: ""
    }

    override fun getImeis(): Array<String> {
        return arrayOf(SdkSettings.instance.channelCodeC ?: "")
    }

    override fun getAndroidId(): String {
        return SdkSettings.instance.channelCodeD ?: ""
    }

    /** The OAID is channelCodeA (PlatformInitialParams.oaid). */
    override fun getOaid(): String {
        return SdkSettings.instance.channelCodeA ?: ""
    }

    override fun canUseOaid(): Boolean {
        return params.useDevicePrivacyParams
    }

    /**
     * Always false, independent of useDevicePrivacyParams.
     */
    override fun canUseStoragePermission(): Boolean {
        return false
    }

    override fun canReadInstalledPackages(): Boolean {
        return params.useDevicePrivacyParams
    }

    /**
     * A new empty list on every call, even when canReadInstalledPackages allows reading.
     */
    override fun getInstalledPackages(): MutableList<String> {
        return mutableListOf()
    }
}
