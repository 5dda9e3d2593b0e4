package cn.almenex.vortex.basic.close

import cn.almenex.vortex.basic.media.AdMedia
import com.media.vortex.basic.bean.MediaSlotConfig

/**
 * A loaded list-flow ad, as a platform hands it to the list-flow loader.
 */
interface CloseResult : AdMedia {
    val slotConfig: MediaSlotConfig
    val mediaId: String

    fun getECPM(): Int
    fun getBidPrice(): Int
    fun getEcpmUpRate(): String?
    fun isActive(): Boolean
    fun setActive(active: Boolean)
    fun isPlaying(): Boolean
    fun getPlayingListener(): ((Boolean) -> Unit)?
    fun isDismissed(): Boolean
    fun isEnded(): Boolean
    fun isExpired(): Boolean
    fun isReadyToShow(): Boolean
    fun getShowTime(): Long
    fun getLastActionTimestamp(): Long
    fun getShowCallback(): (() -> Unit)?
    fun setShowCallback(callback: (() -> Unit)?)
    fun getClickCallback(): (() -> Unit)?
    fun setClickCallback(callback: (() -> Unit)?)
    fun getCloseCallback(): (() -> Unit)?
    fun setCloseCallback(callback: (() -> Unit)?)
    fun setStateCallback(callback: ((Boolean) -> Unit)?)
    fun setExtraParams(extraParams: HashMap<String, Any>)
    fun setSecondaryExtraParams(extraParams: HashMap<String, Any>)
    fun destroy()

    override fun mediaSlot(): MediaSlotConfig = slotConfig
}
