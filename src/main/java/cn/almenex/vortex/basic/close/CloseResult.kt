/*
 * Describes a loaded list-flow ad to the list-flow loader: its slot, prices, lifecycle flags and
 * timestamps, the callbacks it fires, and the content read from the platform's ad object. It joins
 * AdMedia, whose extensions read the slot through mediaSlot. It also joins ImproveMedia, whose
 * trial-offer listener and reward the bridge reaches through setOnParamsListener and
 * setImproveReward. The loader reads the slot, price and readiness. The bridge then shows the ad
 * through attachView, registerViews or show, and sets listeners through the forwarding forms at
 * the end.
 */
package cn.almenex.vortex.basic.close

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.almenex.vortex.basic.improve.ImproveMedia
import cn.almenex.vortex.basic.media.AdMedia
import cn.almenex.vortex.basic.params.MediaLoaderParams
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bridge.bean.VortexMediaActionType
import com.media.vortex.basic.bridge.bean.VortexMediaDisplayType
import com.media.vortex.basic.bridge.bean.VortexMediaReadType
import com.media.vortex.basic.bridge.improve.VortexImproveReward
import com.media.vortex.basic.bridge.listener.VortexMediaDownloadListener
import com.media.vortex.basic.bridge.listener.VortexMediaVideoPlayListener

/**
 * A loaded list-flow ad, as a platform hands it to the list-flow loader. Its content (texts,
 * images, app info) comes from the platform's ad object; the bridge drives it through the forms at
 * the end, each the same as one of the members above.
 */
interface CloseResult : AdMedia, ImproveMedia {
    /**
     * mediaSlot, loaderParams and mediaConfig all read from this, so they always agree on the
     * slot.
     */
    val slotConfig: MediaSlotConfig
    val mediaId: String

    /**
     * The implementation's own price. The ecpm property below returns this, not the slot price
     * that the AdMedia.ecpm extension reads.
     */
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
    /**
     * Receives the playing-state listener that setOnPlayListener passes on.
     */
    fun setStateCallback(callback: ((Boolean) -> Unit)?)
    fun setExtraParams(extraParams: HashMap<String, Any>)
    fun setSecondaryExtraParams(extraParams: HashMap<String, Any>)
    fun destroy()

    /**
     * Lets AdMedia's extensions (getMediaId, getAdSource, isFromCache and the rest) read the same
     * slotConfig that the members use.
     */
    override fun mediaSlot(): MediaSlotConfig = slotConfig

    /** The ad's own config: its slot's extra params (JSON) and how long it stays fresh (seconds). */
    class FlowConfig(val extConfig: String, val expireTime: Int?)

    /**
     * Built anew on each read, so a change to the slot's extra params or cache timeout shows at
     * the next read. expireTime is null when the slot has no loader params: loaderParams == null
     * gives FlowConfig(slotExtraParams, null).
     */
    val mediaConfig: FlowConfig
        get() = FlowConfig(slotConfig.slotExtraParams, slotConfig.loaderParams?.slotMediaCacheTimeout)

    // ---- content, from the platform's ad object; the public ad type reads each field as its
    // comment says ----
    val title: String?
    val description: String?
    /** The advertised app's package name. */
    val source: String?
    /** The app's permission link. */
    val tag: String?
    /** The platform's own ad object. */
    val payload: Any?
    val icon: String?
    /** The app's privacy link. */
    val url: String?
    val versionName: String?
    val publisher: String?
    /** The main image. */
    val action: String?
    /** The amount a click rewards. */
    val link: String?
    /** The media's height. */
    val duration: Int?
    val images: ArrayList<String>?
    val category: String?
    /** The app's function description link. */
    val brand: String?
    /** The media's width. */
    val status: Int?
    val buttonText: String?
    val appName: String?
    val actionType: VortexMediaActionType?
    val displayType: VortexMediaDisplayType?
    val readType: VortexMediaReadType?
    val extraParams: Map<String, Any>?

    /** Shows a template ad in the container. */
    fun attachView(container: ViewGroup)

    /** Binds a material ad to the app's own views. */
    fun registerViews(container: ViewGroup, closeView: FrameLayout?, clickView: View, creativeViews: List<View>)

    /** Shows the ad as a full page over the activity. */
    fun show(activity: Activity)

    /** Resumes a paused video. */
    fun resume()

    fun setDownloadListener(listener: VortexMediaDownloadListener?)

    fun setVideoPlayListener(listener: VortexMediaVideoPlayListener?)

    // ---- the bridge's forms ----
    val loaderParams: MediaLoaderParams?
        get() = slotConfig.loaderParams

    /**
     * A member property, so Kotlin chooses it over the AdMedia.ecpm extension on any
     * CloseResult-typed reference. A reference typed as AdMedia still reads the slot price.
     */
    val ecpm: Int
        get() = getECPM()

    /**
     * Needs both conditions. An ad that is ready but past its cache time (isReadyToShow true,
     * isExpired true) reads false.
     */
    val isLoaded: Boolean
        get() = isReadyToShow() && !isExpired()

    /**
     * Unlike isLoaded, this ignores expiry, so an expired ad that was ready still reads true here.
     */
    fun isReady(): Boolean = isReadyToShow()

    /**
     * Hands the reward to ImproveMedia.onReward unchanged, null included.
     */
    fun setImproveReward(reward: VortexImproveReward?) = onReward(reward)

    /**
     * Each of these five forwards its argument unchanged to the setter it names, so that setter
     * receives exactly the listener given here, null included.
     */
    fun setOnShowListener(listener: (() -> Unit)?) = setShowCallback(listener)
    fun setOnClickListener(listener: (() -> Unit)?) = setClickCallback(listener)
    fun setOnCloseListener(listener: (() -> Unit)?) = setCloseCallback(listener)
    fun setOnPlayListener(listener: ((Boolean) -> Unit)?) = setStateCallback(listener)
    /**
     * Sets the ImproveMedia listener, which gets the trial's result as a string-keyed map.
     */
    fun setOnParamsListener(listener: ((HashMap<String, Any>) -> Unit)?) = setImproveListener(listener)
}
