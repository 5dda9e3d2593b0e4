/*
 * Declares the reader's settings as Params in the reader_params preferences file. Each default's
 * type fixes how the value is stored; for example, fontScale is stored as a Float and fullScreen
 * as a Boolean.
 */
package com.torbebex.basic.utils.params

/**
 * The reader's settings, kept on the device.
 */
object ReaderParamsUtil {
    private const val FILE = "reader_params"

    /** The night theme's id. */
    const val NIGHT_THEME = 61

    private val fullScreen = Param(FILE, "full_screen", false)
    private val fontFamily = Param(FILE, "font_family", "")
    /**
     * Reads give -1 until a value is written.
     */
    private val brightness = Param(FILE, "brightness", -1)
    private val theme = Param(FILE, "theme", 0)
    private val fontScale = Param(FILE, "font_scale", 1.0f)
    private val fontSize = Param(FILE, "font_size", 20)
    private val animationMode = Param(FILE, "animation_mode", "overlap")
    private val orientationMode = Param(FILE, "orientation_mode", 1)

    @JvmStatic fun fullScreen(): Param<Boolean> = fullScreen
    @JvmStatic fun fontFamily(): Param<String> = fontFamily
    @JvmStatic fun brightness(): Param<Int> = brightness
    @JvmStatic fun theme(): Param<Int> = theme
    @JvmStatic fun fontScale(): Param<Float> = fontScale
    @JvmStatic fun fontSize(): Param<Int> = fontSize
    @JvmStatic fun animationMode(): Param<String> = animationMode

    /** 1 = portrait, 2 = landscape. */
    @JvmStatic fun getOrientationMode(): Param<Int> = orientationMode

    /**
     * Reads the theme from the preferences on every call; with the default theme 0, night mode is
     * off.
     */
    @JvmStatic fun isNightMode(): Boolean = theme.value == NIGHT_THEME
    /**
     * These aliases all answer from isNightMode, so they always agree.
     */
    @JvmStatic fun isDarkMode(): Boolean = isNightMode()
    @JvmStatic fun isNightModeIcon(): Boolean = isNightMode()

    // home: the night-mode toggle of the "Mine" page
    private val dayTheme = Param(FILE, "day_theme", 0)

    /** The theme to go back to when night mode ends. */
    @JvmStatic fun dayTheme(): Param<Int> = dayTheme
}
