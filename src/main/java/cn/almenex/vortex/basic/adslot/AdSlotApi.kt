package cn.almenex.vortex.basic.adslot

import cn.almenex.vortex.basic.media.AdMedia
import com.media.vortex.basic.bean.MediaSlotConfig

/**
 * A loaded splash ad slot, as a platform hands it to the splash loader.
 */
interface AdSlotApi : AdMedia {
    val slotConfig: MediaSlotConfig
    val mediaId: String

    fun getECPM(): Int
    fun getPrice(): Int
    fun isOverTime(): Boolean
    fun isLoading(): Boolean
    fun isShown(): Boolean
    fun setShown(shown: Boolean)
    fun isFinished(): Boolean
    fun getLoadStartTime(): Long
    fun getShowTime(): Long
    fun getOnSuccess(): (() -> Unit)?
    fun setOnSuccess(onSuccess: (() -> Unit)?)
    fun getOnFailure(): (() -> Unit)?
    fun setOnFailure(onFailure: (() -> Unit)?)
    fun getOnShow(): (() -> Unit)?
    fun setOnShow(onShow: (() -> Unit)?)
    fun setExtraParams(extraParams: java.util.HashMap<String, Any>)
    fun setPlatformParams(platformParams: java.util.HashMap<String, Any>)
    fun destroy()

    override fun mediaSlot(): MediaSlotConfig = slotConfig
}
