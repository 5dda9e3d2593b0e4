/*
 * A Gson-mapped data class whose defaults let it be built with no arguments. It is valid only when
 * both strings are non-empty and count is positive.
 */
package com.media.vortex.basic.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One preload entry of the ad config (SdkSettings.preloadConfigs): keep `count` loaded ads of
 * `mediaType` (only "Mixed" is preloaded) for the position. Entries are equal when their fields are.
 */
data class MediaPreloadConfig(
    @SerializedName("position_id") var positionId: String? = null,
    @SerializedName("media_type") var mediaType: String? = null,
    @SerializedName("count") var count: Int = 0,
) : Serializable {
    /**
     * Example: count 0, or a null or empty mediaType, makes the entry invalid.
     */
    fun checkParamsValidity(): Boolean = !positionId.isNullOrEmpty() && !mediaType.isNullOrEmpty() && count > 0
}
