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

    /** The screen's width and height in pixels. */
    @JvmStatic
    fun screenWidth(): Float = getResources().displayMetrics.widthPixels.toFloat()

    @JvmStatic
    fun screenHeight(): Float = getResources().displayMetrics.heightPixels.toFloat()

    /** The colour that marks amounts in the SDK's views. */
    @JvmStatic
    fun highlightColor(): Int = Color.parseColor("#FF5539")
}
