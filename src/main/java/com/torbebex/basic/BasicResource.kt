/*
 * Reads display metrics, framework dimensions and drawables through the context held by
 * BasicApplication, so every call needs init to have run first. Sizes convert between dp and px
 * with the current density. Screen and bar sizes come from the display metrics and the framework's
 * dimen resources. Colours are fixed ARGB ints.
 */
package com.torbebex.basic

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat

/**
 * Sizes in the units of the device's display, the screen's metrics and the app's theme colours.
 */
object BasicResource {

    @JvmStatic
    val instance: BasicResource
        get() = this

    /**
     * Renamed for Java so this getter does not clash with the getResources() function below. Both
     * return the same Resources, fetched anew from the context on each read.
     */
    @get:JvmName("resourcesValue")
    val resources: Resources
        get() = BasicApplication.getContext().resources

    @JvmStatic
    fun getResources(): Resources = resources

    /**
     * Read on every call rather than cached, so conversions always use the metrics the Resources
     * hold now.
     */
    private val density: Float
        get() = resources.displayMetrics.density

    @JvmStatic
    fun getDrawable(resId: Int): Drawable? = ContextCompat.getDrawable(BasicApplication.getContext(), resId)

    // ===================== sizes =====================

    @JvmStatic
    fun dpToPxFloat(dp: Int): Float = dp * density

    /**
     * Adds 0.5 before truncating, which rounds to the nearest pixel. For example, 3 dp at density
     * 2.625 is 7.875, plus 0.5 is 8.375, giving 8 rather than 7.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dip2px(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun px2dp(px: Float): Float = px / density

    @JvmStatic
    fun px2dp(px: Int): Float = px2dp(px.toFloat())

    /** The distance a fling must cover to count as a swipe. */
    val minSwipeDistance: Int
        get() = ViewConfiguration.get(BasicApplication.getContext()).scaledTouchSlop * 4

    // ===================== screen =====================

    @JvmStatic
    fun screenWidth(): Int = resources.displayMetrics.widthPixels

    @JvmStatic
    fun screenHeight(): Int = resources.displayMetrics.heightPixels

    /**
     * Looks up a framework dimension by resource name. getIdentifier returns 0 when the name is
     * unknown, and the size is then 0 rather than an exception.
     */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun systemDimension(name: String): Int {
        val id = resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Renamed for Java so the property's getter does not clash with getStatusBarHeight() below.
     */
    @get:JvmName("statusBarHeightValue")
    val statusBarHeight: Int
        get() = systemDimension("status_bar_height")

    @JvmStatic
    fun statusBarHeight(): Int = statusBarHeight

    @JvmStatic
    fun getStatusBarHeight(): Int = statusBarHeight

    /**
     * Returns 0 when the framework defines no navigation_bar_height dimension.
     */
    @JvmStatic
    fun navigationBarHeight(): Int = systemDimension("navigation_bar_height")

    /** The top inset that content keeps clear of: the status bar. */
    @JvmStatic
    fun getTopInset(): Int = statusBarHeight

    // ===================== colours =====================

    private val THEME = Color.parseColor("#FF6A3D")

    /**
     * THEME is parsed once, when the object is first used, and these five accessors all return
     * that same int.
     */
    @JvmStatic fun getThemeColor(): Int = THEME
    @JvmStatic fun highlightColor(): Int = THEME
    @JvmStatic fun refreshColor(): Int = THEME
    @JvmStatic fun accentColor(): Int = THEME
    @JvmStatic fun selectedTextColor(): Int = THEME
    @JvmStatic fun backgroundColor(): Int = Color.WHITE
    /**
     * Colours from here on are parsed from their hex strings on every call.
     */
    @JvmStatic fun getReaderBackgroundColor(): Int = Color.parseColor("#F5F1E6")
    @JvmStatic fun titleColor(): Int = Color.parseColor("#1A1A1A")
    @JvmStatic fun getPrimaryTextColor(): Int = Color.parseColor("#222222")
    @JvmStatic fun normalTextColor(): Int = Color.parseColor("#333333")
    /**
     * Aliases like this forward to the plain accessor, so changing the plain one changes both.
     */
    @JvmStatic fun getNormalTextColor(): Int = normalTextColor()
    @JvmStatic fun getSecondaryTextColor(): Int = Color.parseColor("#999999")
    @JvmStatic fun hintColor(): Int = Color.parseColor("#BBBBBB")
    @JvmStatic fun dayTextColor(): Int = Color.parseColor("#333333")
    @JvmStatic fun getDayTextColor(): Int = dayTextColor()
    @JvmStatic fun getDayTextColorSecondary(): Int = Color.parseColor("#888888")
    @JvmStatic fun nightTextColor(): Int = Color.parseColor("#8A8A8A")
    @JvmStatic fun getNightTextColor(): Int = nightTextColor()
    @JvmStatic fun widgetTextColor(): Int = Color.WHITE
    @JvmStatic fun buttonTextColor(): Int = Color.WHITE
    @JvmStatic fun getVipTextColor(): Int = Color.parseColor("#8B5A2B")
    @JvmStatic fun listenerBackgroundFirst(): Int = Color.parseColor("#3B2A22")
    @JvmStatic fun listenerBackgroundSecond(): Int = Color.parseColor("#4A3328")
    @JvmStatic fun listenerBackgroundThird(): Int = Color.parseColor("#5A3D2F")
    @JvmStatic fun listenerBackgroundFourth(): Int = Color.parseColor("#6B4736")
    @JvmStatic fun listenerBackgroundFifth(): Int = Color.parseColor("#7C523E")
    @JvmStatic fun listenerGradientEnd(): Int = Color.parseColor("#1E1512")
}
