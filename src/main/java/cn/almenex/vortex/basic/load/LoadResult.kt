package cn.almenex.vortex.basic.load

import cn.almenex.vortex.basic.media.AdMedia
import com.media.vortex.basic.bean.MediaSlotConfig

/**
 * A loaded reward-video ad, as a platform hands it to the reward-video loader.
 */
interface LoadResult : AdMedia {
    val mediaId: String
    val isCacheExpired: Boolean

    fun getSlotConfig(): MediaSlotConfig
    fun getECPM(): Int
    fun getPrice(): Int
    fun isShown(): Boolean
    fun setShown(shown: Boolean)
    fun isReady(): Boolean
    fun isClosed(): Boolean
    fun getShowTime(): Long
    fun getLoadTime(): Long
    fun getTag(): Any?
    fun setTag(tag: Any?)
    fun getCloseCallback(): (() -> Unit)?
    fun setCloseCallback(callback: (() -> Unit)?)
    fun getClickCallback(): (() -> Unit)?
    fun setClickCallback(callback: (() -> Unit)?)
    fun getDismissCallback(): (() -> Unit)?
    fun setDismissCallback(callback: (() -> Unit)?)
    fun getRewardCallback(): ((Boolean) -> Unit)?
    fun setRewardCallback(callback: ((rewarded: Boolean) -> Unit)?)
    fun setExtraRequestParams(extraParams: HashMap<String, Any>)
    fun setExtraResponseParams(extraParams: HashMap<String, Any>)
    fun destroy()

    override fun mediaSlot(): MediaSlotConfig = getSlotConfig()
}
