/*
 * Describes a loaded interstitial ad to the interstitial loader: its slot, prices, shown and
 * closed flags, load and show times, and the dismiss, click and close callbacks. mediaSlot returns
 * getSlotConfig, so AdMedia's extensions and the forms at the end all read one slot. Those forms
 * only forward to the members above.
 */
package cn.almenex.vortex.basic.core

import android.app.Activity
import cn.almenex.vortex.basic.media.AdMedia
import cn.almenex.vortex.basic.params.MediaLoaderParams
import com.media.vortex.basic.bean.MediaSlotConfig

/**
 * A loaded interstitial ad, as a platform hands it to the interstitial loader.
 */
interface IMediaCore : AdMedia {
    val mediaId: String
    val isCacheExpired: Boolean

    fun getSlotConfig(): MediaSlotConfig
    fun getECPM(): Int
    fun getPrice(): Int
    fun isShown(): Boolean
    fun setShown(value: Boolean)
    fun isReady(): Boolean
    fun isClosed(): Boolean
    fun getShowTime(): Long
    fun getLoadTime(): Long
    fun getDismissCallback(): (() -> Unit)?
    fun setDismissCallback(callback: (() -> Unit)?)
    fun getClickCallback(): (() -> Unit)?
    fun setClickCallback(callback: (() -> Unit)?)
    fun getCloseCallback(): (() -> Unit)?
    fun setCloseCallback(callback: (() -> Unit)?)
    fun setExtraRequestParams(extraParams: HashMap<String, Any>)
    fun setExtraResponseParams(extraParams: HashMap<String, Any>)
    fun destroy()

    override fun mediaSlot(): MediaSlotConfig = getSlotConfig()

    /** Shows the interstitial over the activity; a platform whose ad can show overrides it. */
    fun show(activity: Activity) {}

    // ---- the bridge's forms ----
    fun getLoaderParams(): MediaLoaderParams? = getSlotConfig().loaderParams
    /**
     * Returns null unless an implementation overrides it.
     */
    fun getExtras(): Map<String, Any>? = null
    /** The platform that served the ad, and its ad unit. */
    val mediaName: String
        get() = getSlotConfig().slotPlatform
    /**
     * The slot's id, read on each access like mediaName.
     */
    val unitId: String
        get() = getSlotConfig().slotId
    /**
     * Goes to the request-side params; setExtraResponseParams is never reached from here.
     */
    fun updateExtraParams(extraParams: HashMap<String, Any>) = setExtraRequestParams(extraParams)
    /**
     * The show listener goes in through setDismissCallback, not a show-named setter, so it ends up
     * as the implementation's dismiss callback.
     */
    fun setOnShow(listener: (() -> Unit)?) = setDismissCallback(listener)
    fun setOnClick(listener: (() -> Unit)?) = setClickCallback(listener)
    fun setOnClose(listener: (() -> Unit)?) = setCloseCallback(listener)
}
