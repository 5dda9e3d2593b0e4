/*
 * Each call reads the current display metrics from SdkSettings.application, so that must be set
 * first. The colours are fixed values, parsed again on every call.
 */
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

    /**
     * Pixels per dp, e.g. 3.0 turns 12 dp into 36 px.
     */
    @JvmStatic
    fun getDensity(): Float = getResources().displayMetrics.density

    /** The screen's width and height in pixels. */
    @JvmStatic
    fun screenWidth(): Float = getResources().displayMetrics.widthPixels.toFloat()

    @JvmStatic
    fun screenHeight(): Float = getResources().displayMetrics.heightPixels.toFloat()

    /** The dim layer over the page around a highlighted ad. */
    @JvmStatic
    fun maskColor(): Int = Color.parseColor("#99000000")

    /** The action button's text over its progress fill, and on its plain background. */
    @JvmStatic
    fun actionActiveTextColor(): Int = Color.WHITE

    /**
     * Color.parseColor takes #RRGGBB or #AARRGGBB, so the leading FF here and the 99 in maskColor
     * are alpha.
     */
    @JvmStatic
    fun actionDefaultTextColor(): Int = Color.parseColor("#FFFF5F2B")

    /** The colour that marks amounts in the SDK's views. */
    @JvmStatic
    fun highlightColor(): Int = Color.parseColor("#FF5539")
}
