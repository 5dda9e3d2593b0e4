/*
 * A Gson-mapped, Serializable holder for the ad server's config. platformConfigs defaults to an
 * empty list, and the other two fields to null when the keys are absent.
 */
package com.media.vortex.basic.bean

import com.google.gson.annotations.SerializedName
import com.media.vortex.basic.bean.params.inner.MediaPlatformParams
import java.io.Serializable

/**
 * The SDK's platform config from the ad server: each platform's account, the global settings and
 * the preloads.
 */
class MediaConfig : Serializable {
    @SerializedName("platform_configs")
    var platformConfigs: ArrayList<MediaPlatformParams> = ArrayList()

    @SerializedName("global_config")
    var globalConfig: MediaGlobalConfig? = null

    @SerializedName("preload_configs")
    var preloadConfigs: ArrayList<MediaPreloadConfig>? = null

    /**
     * Valid with at least one platform; the global and preload configs may be missing.
     */
    fun checkParamsValidity(): Boolean = platformConfigs.isNotEmpty()
}
