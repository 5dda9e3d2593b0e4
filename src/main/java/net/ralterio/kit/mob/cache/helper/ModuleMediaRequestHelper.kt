/*
 * Builds one shared ad-slot request configuration from the screen size, with fixed video and
 * splash settings. The configuration is created on the first getSlotParams() call and the same
 * instance is returned after that. Its accepted height comes from a separate lazy ratio.
 */
package net.ralterio.kit.mob.cache.helper

import com.media.vortex.basic.bean.params.SlotRequestParams

import net.ralterio.kit.mob.extension.screenHeight
import net.ralterio.kit.mob.extension.screenWidth

object ModuleMediaRequestHelper {

    private val slotParamsLazy = lazy { createSlotParams() }

    private val slotParamsValue by slotParamsLazy

    private val ratioLazy = lazy { getRatio() }

    @get:JvmName("ratioValue")
    private val ratio by ratioLazy

    /* ------------------------------------------ 广告信息 ------------------------------------------ */

    private fun createSlotParams(): SlotRequestParams = SlotRequestParams().apply {
        //视频相关 - 是否静音播放
        videoMutePlay = true
        //视频相关 - 是否自动播放
        videoAutoPlay = "ALWAYS"

        //开屏相关 - 开屏获取时长
        this.splashFetchDelay = 3500L
        //开屏相关 - 开屏广告全屏展示
        this.isSplashFullScreenShow = true
        //开屏相关 - 开屏广告限制点击区域
        this.isSplashLimitClickArea = false

        //可以接受的广告的宽高
        viewAcceptedWidth = screenWidth - 64
        // Gives a portrait 9:16 box for the accepted width. With screenWidth 1080, ratio is 1016/9
        // ≈ 112.9, so the height is about 1806.2.
        viewAcceptedHeight = ratio * 16

        //开屏相关 - 可以接受的广告的宽高
        splashViewAcceptedWidth = screenWidth
        splashViewAcceptedHeight = screenHeight
    }

    private fun getRatio(): Float = (screenWidth - 64) / 9f

    /**
     * Screen size is read only once, so later size changes never reach the returned params.
     */
    fun getSlotParams(): SlotRequestParams = slotParamsValue
}
