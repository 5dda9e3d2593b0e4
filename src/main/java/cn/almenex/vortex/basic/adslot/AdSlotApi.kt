/*
 * Declares what a loaded splash slot must offer its loader: state queries that isValid combines,
 * callbacks and listeners, parameter maps, show and destroy. The default members read everything
 * from slotConfig. An implementation therefore supplies that config and the state methods and
 * inherits mediaSlot, loaderParams, tacticsConfig, isValid and platform.
 */
package cn.almenex.vortex.basic.adslot

import android.view.ViewGroup
import cn.almenex.vortex.basic.media.AdMedia
import cn.almenex.vortex.basic.params.MediaLoaderParams
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bean.MediaTacticsConfig

/**
 * A loaded splash ad slot, as a platform hands it to the splash loader.
 */
interface AdSlotApi : AdMedia {
    /**
     * Single source for mediaSlot, loaderParams, tacticsConfig and platform. When the config has
     * no tactics, every read of tacticsConfig builds a new default MediaTacticsConfig.
     */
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

    /** The extra params the app passed with the request. */
    fun getExtraParams(): java.util.HashMap<String, Any>?

    /** Shows the loaded splash in the container. */
    fun show(container: ViewGroup)

    fun setMediaShowListener(listener: (() -> Unit)?)
    fun setMediaClickListener(listener: (() -> Unit)?)
    fun setMediaCloseListener(listener: (() -> Unit)?)

    /**
     * Satisfies AdMedia with the same slotConfig, so both views of the slot agree.
     */
    override fun mediaSlot(): MediaSlotConfig = slotConfig

    /** The request the slot was loaded for. */
    val loaderParams: MediaLoaderParams?
        get() = slotConfig.loaderParams

    /** The tactics the slot was loaded under (its timeout bounds the splash). */
    val tacticsConfig: MediaTacticsConfig
        get() = slotConfig.tacticsConfig ?: MediaTacticsConfig()

    /** Loaded, not yet shown, and still in time. */
    val isValid: Boolean
        get() = !isLoading() && !isShown() && !isOverTime()

    val platform: String
        get() = slotConfig.slotPlatform

    /**
     * Only forwards to setExtraParams, so both names reach the same implementation.
     */
    fun sendExtraParams(extraParams: HashMap<String, Any>) = setExtraParams(extraParams)
}
