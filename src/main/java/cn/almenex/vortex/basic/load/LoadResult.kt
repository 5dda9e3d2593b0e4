/*
 * Describes a loaded reward-video ad: its slot, prices, shown and closed flags, load and show
 * times, a tag, callbacks including the reward callback, and extra params. It joins AdMedia, read
 * through getSlotConfig, and ImproveMedia, whose config, params, listener and reward the forms at
 * the end reach. isCached combines readiness, the shown flag and cache expiry to decide whether
 * the loader keeps the ad.
 */
package cn.almenex.vortex.basic.load

import android.app.Activity
import cn.almenex.vortex.basic.improve.ImproveMedia
import cn.almenex.vortex.basic.media.AdMedia
import cn.almenex.vortex.basic.params.MediaLoaderParams
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bridge.improve.VortexImproveConfig
import com.media.vortex.basic.bridge.improve.VortexImproveParams
import com.media.vortex.basic.bridge.improve.VortexImproveReward

/**
 * A loaded reward-video ad, as a platform hands it to the reward-video loader. The bridge drives
 * it through the forms at the end, each the same as one of the members above: its show listener
 * is the dismiss callback, as the platforms call it when the video shows.
 */
interface LoadResult : AdMedia, ImproveMedia {
    val mediaId: String
    /**
     * Read by isCached: once this is true, the ad no longer counts as cached even while it is
     * still ready.
     */
    val isCacheExpired: Boolean

    fun getSlotConfig(): MediaSlotConfig
    fun getECPM(): Int
    fun getPrice(): Int
    fun isShown(): Boolean
    /**
     * Once this is set to true, isCached reads false even while isReady holds and the cache time
     * has not passed.
     */
    fun setShown(shown: Boolean)
    fun isReady(): Boolean
    fun isClosed(): Boolean
    fun getShowTime(): Long
    fun getLoadTime(): Long
    /**
     * Holds what mediaData returns, the platform's own ad object.
     */
    fun getTag(): Any?
    fun setTag(tag: Any?)
    fun getCloseCallback(): (() -> Unit)?
    fun setCloseCallback(callback: (() -> Unit)?)
    fun getClickCallback(): (() -> Unit)?
    fun setClickCallback(callback: (() -> Unit)?)
    fun getDismissCallback(): (() -> Unit)?
    fun setDismissCallback(callback: (() -> Unit)?)
    /**
     * Takes whether the reward was earned. setOnRewardListener passes its listener here unchanged.
     */
    fun getRewardCallback(): ((Boolean) -> Unit)?
    fun setRewardCallback(callback: ((rewarded: Boolean) -> Unit)?)
    fun setExtraRequestParams(extraParams: HashMap<String, Any>)
    fun setExtraResponseParams(extraParams: HashMap<String, Any>)
    fun destroy()

    override fun mediaSlot(): MediaSlotConfig = getSlotConfig()

    /** Plays the video over the activity. */
    fun show(activity: Activity)

    /**
     * These four are plain aliases: the same slot, its loader params (null when absent), mediaId
     * and isReady.
     */
    fun slotConfig(): MediaSlotConfig = getSlotConfig()
    fun positionInfo(): MediaLoaderParams? = getSlotConfig().loaderParams
    fun identity(): String = mediaId
    fun isLoaded(): Boolean = isReady()

    /** Still good to keep in the cache: loaded, not shown and not expired. */
    fun isCached(): Boolean = isReady() && !isShown() && !isCacheExpired

    /** The platform's own ad object. */
    fun mediaData(): Any? = getTag()
    /**
     * Defaults are no extras and an empty title rather than null, unless a platform overrides
     * them.
     */
    fun extras(): Map<String, Any>? = null
    fun title(): String = ""
    fun improveConfig(): VortexImproveConfig? = getImproveConfig()
    fun improveParams(): VortexImproveParams? = getImproveParams()
    fun applyImproveConfig(config: VortexImproveConfig?) = setImproveConfig(config)
    fun applyImproveReward(reward: VortexImproveReward?) = onReward(reward)
    /**
     * Request-side params go here and response-side params go in sendExtraParams; the two reach
     * different setters.
     */
    fun updateExtraParams(extraParams: HashMap<String, Any>) = setExtraRequestParams(extraParams)
    fun sendExtraParams(extraParams: HashMap<String, Any>) = setExtraResponseParams(extraParams)
    fun setOnShowListener(listener: (() -> Unit)?) = setDismissCallback(listener)
    fun setOnClickListener(listener: (() -> Unit)?) = setClickCallback(listener)
    fun setOnCloseListener(listener: (() -> Unit)?) = setCloseCallback(listener)
    fun setOnRewardListener(listener: ((Boolean) -> Unit)?) = setRewardCallback(listener)
    fun setOnExtraParamsListener(listener: ((HashMap<String, Any>) -> Unit)?) = setImproveListener(listener)
}
