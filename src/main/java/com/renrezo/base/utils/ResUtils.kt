/*
 * Gives the application context's resources, fetched again on every access, and the display's
 * width, height and density from their metrics. res, resources and resourcesWrap all read that
 * same Resources.
 */
package com.renrezo.base.utils

import android.content.res.Resources
import com.torbebex.basic.BasicApplication

/**
 * The app's resources and the screen's metrics.
 */
object ResUtils {

    val res: Resources
        get() = BasicApplication.getContext().resources

    val resources: Resources
        get() = res

    @JvmStatic
    fun getString(resId: Int): String = res.getString(resId)

    @JvmStatic
    fun getScreenWidth(): Int = res.displayMetrics.widthPixels

    /** The display's size in pixels and its density. */
    class ResourcesWrap internal constructor(private val resources: Resources) {
        fun getWidth(): Int = resources.displayMetrics.widthPixels

        fun getHeight(): Int = resources.displayMetrics.heightPixels

        fun getDensity(): Float = resources.displayMetrics.density
    }

    /**
     * Builds a new wrap on every access, each reading the metrics when asked.
     */
    val resourcesWrap: ResourcesWrap
        get() = ResourcesWrap(res)
}
