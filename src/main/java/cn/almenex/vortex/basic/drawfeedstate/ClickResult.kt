package cn.almenex.vortex.basic.drawfeedstate

import cn.almenex.vortex.basic.media.AdMedia
import com.media.vortex.basic.bean.MediaSlotConfig

/**
 * A loaded draw-feed ad, as a platform hands it to the draw-feed loader.
 */
interface ClickResult : AdMedia {
    val slotConfig: MediaSlotConfig
    var readyTime: Long
    var startTime: Long
    var startListener: (() -> Unit?)?
    var completeListener: (() -> Unit?)?
    var errorListener: (() -> Unit?)?
    var visibilityListener: ((Boolean) -> Unit?)?
    var extraParams: HashMap<String, Any>?
    var trackParams: HashMap<String, Any>?
    var isRequested: Boolean
    var isPlaying: Boolean
    var isFinished: Boolean

    fun getMediaId(): String
    fun getECPM(): Int
    fun getPrice(): Int
    fun isTimeout(): Boolean
    fun isVisible(): Boolean
    fun destroy()

    override fun mediaSlot(): MediaSlotConfig = slotConfig
}
