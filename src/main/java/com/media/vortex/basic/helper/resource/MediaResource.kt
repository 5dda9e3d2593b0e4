package com.media.vortex.basic.helper.resource

import android.content.res.Resources
import android.graphics.Color
import cn.almenex.vortex.basic.holder.SdkSettings

/**
 * The resources of the application the SDK was given.
 */
object MediaResource {

    @JvmStatic
    fun getResources(): Resources = SdkSettings.application.resources

    @JvmStatic
    fun getDensity(): Float = getResources().displayMetrics.density

    /** The colour that marks amounts in the SDK's views. */
    @JvmStatic
    fun highlightColor(): Int = Color.parseColor("#FF5539")
}
