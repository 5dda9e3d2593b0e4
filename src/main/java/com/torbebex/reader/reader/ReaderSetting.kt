/*
 * Holds the reader's preferences in one object, and most of them are read from ReaderParamsUtil
 * when the object is created. The setters for font family, font scale, font size and brightness
 * save only when the new value differs from the old one, and the font setters then send
 * "reader_font_size_changed" through BasicVariable.settingChangeListener with the current
 * ReaderStatus.position. A theme change saves the theme, reloads the background colour and its
 * float channels, and raises the night-mode and backdrop events. The animation type is not kept in
 * a field: each read parses the stored value, and each write saves it and raises an event.
 */
package com.torbebex.reader.reader

import android.graphics.Color
import androidx.annotation.ColorInt
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.bean.ReaderAnimationType
import com.torbebex.reader.utils.ReaderSettingUtils
import com.google.gson.annotations.SerializedName

/**
 * 阅读设置管理器 (单例)
 * 统一管理阅读器设置项，包括：
 * 1. 阅读偏好设置（亮度、字体、主题等）
 * 2. 动画效果设置
 * 3. 阅读状态
 * 4. 界面控制设置
 */
object ReaderSetting {

    val instance: ReaderSetting get() = this

    // 背景颜色
    var bgRedF: Float = Color.red(Color.GRAY) / 255f
        private set
    var bgGreenF: Float = Color.green(Color.GRAY) / 255f
        private set
    var bgBlueF: Float = Color.blue(Color.GRAY) / 255f
        private set
    private var pageFlip: Boolean = false
    fun isPageFlip(): Boolean = pageFlip
    fun setPageFlip(flip: Boolean) { pageFlip = flip }

    @ColorInt
    var backgroundColor: Int = Color.GRAY
        /**
         * Each assignment recomputes the three channels, so for 0xFFFF8000 the values become 1.0,
         * about 0.502 and 0.0.
         */
        private set(value) {
            field = value
            bgRedF = Color.red(value) / 255f
            bgGreenF = Color.green(value) / 255f
            bgBlueF = Color.blue(value) / 255f
        }

    // 屏幕适配
    var topPadding: Int = 80

    private var shadowEnabled: Boolean = true
    fun isShadowEnabled(): Boolean = shadowEnabled

    // ===================== 全屏模式 =====================
    var isFullScreen = ReaderParamsUtil.fullScreen().value()  // true=全屏, false=非全屏
        set(enable) {
            field = enable
            ReaderParamsUtil.fullScreen().save(enable)
        }

    // ===================== 字体家族 =====================
    var fontFamily = ReaderParamsUtil.fontFamily().value()
        set(value) {
            // When the same value is assigned again, nothing is saved and no event fires.
            if (field != value) {
                field = value
                ReaderParamsUtil.fontFamily().save(value)
                // 触发字体变更回调
                BasicVariable.settingChangeListener()?.invoke("reader_font_size_changed", hashMapOf("position" to ReaderStatus.position))
            }
        }

    // ===================== 亮度控制 =====================
    var brightness = ReaderParamsUtil.brightness().value()
        set(value) {
            if (field != value) {
                field = value
                ReaderParamsUtil.brightness().save(value)
            }
        }

    // ===================== 主题设置 =====================
    var themeId = ReaderParamsUtil.theme().value() // 61 为夜间主题
        set(value) {
            // Keeps the day theme to go back to when night mode ends.
            if (field != ReaderParamsUtil.NIGHT_THEME) {
                ReaderParamsUtil.dayTheme().save(field)
            }
            // The day-theme save above runs even when value equals field, and everything below
            // runs only on a real change.
            if (field != value) {
                // 判断夜间模式是否变化（仅当涉及到夜间主题(61)切换时）
                val isNightChangedNow =
                    ((field != ReaderParamsUtil.NIGHT_THEME) && (value == ReaderParamsUtil.NIGHT_THEME)) ||
                            ((field == ReaderParamsUtil.NIGHT_THEME) && (value != ReaderParamsUtil.NIGHT_THEME))
                // The flag stays set after the call until isNightModeChanged is assigned.
                nightModeChanged = isNightChangedNow

                // 更新当前主题id
                field = value
                ReaderParamsUtil.theme().save(value)

                // 更新背景颜色
                loadBackgroundColor()

                // 夜间模式变更回调
                if (nightModeChanged) {
                    // The night-mode event fires before the backdrop event, and the backdrop event
                    // fires on every theme change.
                    BasicVariable.settingChangeListener()?.invoke("night_mode_changed", null)
                }

                BasicVariable.settingChangeListener()?.invoke("backdrop_mode_changed", null)
            }
        }

    init {
        // Runs after the properties declared above it are initialised, so the starting background
        // colour follows the stored theme.
        loadBackgroundColor()
    }

    // ===================== 字体大小 =====================
    var fontSizeScale = ReaderParamsUtil.fontScale().value()
        set(value) {
            if (field != value) {
                field = value
                ReaderParamsUtil.fontScale().save(value)
                // 触发字体大小变更回调
                BasicVariable.settingChangeListener()?.invoke("reader_font_size_changed", hashMapOf("position" to ReaderStatus.position))
            }
        }
    /**
     * These are the bounds for fontSize, but its setter stores any value without checking them.
     */
    val minFontSize = 18
    val maxFontSize = 26

    @SerializedName("fontSize")
    var fontSize = ReaderParamsUtil.fontSize().value() // 字体大小
        set(value) {
            if (field != value) {
                field = value
                ReaderParamsUtil.fontSize().save(value)

                // 触发字体大小变更回调
                BasicVariable.settingChangeListener()?.invoke("reader_font_size_changed", hashMapOf("position" to ReaderStatus.position))
            }
        }


    // 动画效果 (the persisted one, as getAnimationType reads it)
    val animationType: ReaderAnimationType
        /**
         * This reads storage on every access, so it reflects setAnimationType right away.
         */
        @JvmName("animationTypeValue") get() = getAnimationType()

    /**
     * 获取图片蒙版不透明度
     */
    var dimRatio = 0.6f

    // ==================== 夜间模式变更标志 ====================
    private var nightModeChanged: Boolean = false

    // ==================== 其他设置标志 ====================
    fun ignoreFlag0(f: Boolean) {}
    fun ignoreFlag1(f: Boolean) {}

    // 控制标志
    var turnEnabled: Boolean = true

    /** No setting turns the chapter-end ad slot off in this version. */
    fun isChapterEndDisabled(): Boolean = false

    /**
     * 夜间模式是否变更
     */
    var isNightModeChanged: Boolean
        get() = nightModeChanged
        set(value) {
            nightModeChanged = value
        }

    /**
     * 根据当前主题加载对应的背景颜色
     */
    private fun loadBackgroundColor() {
        // 加载不同主题下的背景色
        backgroundColor = ReaderSettingUtils.themeBackgroundColor()
    }

    fun ignoreFlag2(f: Boolean) {}
    fun ignoreFlag3(f: Boolean) {}

    /**
     * 设置动画效果并触发设置变更事件
     * @param animType 要设置的动画类型
     */
    fun setAnimationType(animType: ReaderAnimationType) {
        // Saves and raises the event even when the type is unchanged.
        ReaderParamsUtil.animationMode().save(animType.value)
        BasicVariable.settingChangeListener()?.invoke("animation_mode_changed", null)
    }

    /**
     * 获取当前动画效果
     * @return 当前动画的动画类型
     */
    fun getAnimationType(): ReaderAnimationType {
        // A stored value that matches none of these types falls back to NONE.
        return when (ReaderParamsUtil.animationMode().value()) {
            ReaderAnimationType.CURL.value -> ReaderAnimationType.CURL
            ReaderAnimationType.LIST.value -> ReaderAnimationType.LIST
            ReaderAnimationType.AUTO.value -> ReaderAnimationType.AUTO
            ReaderAnimationType.LISTEN.value -> ReaderAnimationType.LISTEN
            ReaderAnimationType.OVERLAP.value -> ReaderAnimationType.OVERLAP
            ReaderAnimationType.TRANSLATION.value -> ReaderAnimationType.TRANSLATION
            else -> ReaderAnimationType.NONE
        }
    }

    // 背景模式
    private var backdropMode = 0

    /**
     * 设置阅读模式
     */
    fun setBackdropMode(mode: Int) {
        // backdropMode starts at 0, so setting 0 before any other value does not reach
        // BasicVariable.
        if (backdropMode != mode) {
            backdropMode = mode
            BasicVariable.updateBackdropMode(mode)
        }
    }

    /**
     * 获取默认阅读模式
     */
    fun getDefaultBackdrop(): Int {
        // This reads BasicVariable, not the local backdropMode field.
        return BasicVariable.backdropMode()
    }

    /**
     * The five turn checks all return the same turnEnabled flag, so setting it to false turns off
     * every way of turning pages together.
     */
    fun isTurnByVolumeKey(): Boolean {
        return turnEnabled
    }

    fun isTurnByTap(): Boolean {
        return turnEnabled
    }

    fun isTurnBySwipe(): Boolean {
        return turnEnabled
    }

    fun isTurnByAuto(): Boolean {
        return turnEnabled
    }

    fun isTurnByEdge(): Boolean {
        return turnEnabled
    }

}
