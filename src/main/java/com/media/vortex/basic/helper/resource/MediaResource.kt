package com.media.vortex.basic.helper.resource

import android.content.res.Resources
import cn.almenex.vortex.basic.holder.SdkSettings

/**
 * The resources of the application the SDK was given.
 */
object MediaResource {

    @JvmStatic
    fun getResources(): Resources = SdkSettings.application.resources

    @JvmStatic
    fun getDensity(): Float = getResources().displayMetrics.density
}
