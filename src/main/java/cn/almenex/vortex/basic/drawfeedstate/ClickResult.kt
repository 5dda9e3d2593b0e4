/*
 * Describes a loaded draw-feed ad: its slot, load and start times, listeners, play flags and extra
 * params. Readiness is derived from readyTime and isTimeout. Unlike the other ad types, most
 * members here have defaults that do nothing or return null. A platform overrides only what its ad
 * supports, and anything left at its default is silently ignored.
 */
package cn.almenex.vortex.basic.drawfeedstate

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.almenex.vortex.basic.media.AdMedia
import cn.almenex.vortex.basic.params.MediaLoaderParams
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bridge.bean.VortexMediaActionType
import com.media.vortex.basic.bridge.bean.VortexMediaDisplayType
import com.media.vortex.basic.bridge.bean.VortexMediaReadType
import com.media.vortex.basic.bridge.listener.VortexMediaDownloadListener
import com.media.vortex.basic.bridge.listener.VortexMediaVideoPlayListener

/**
 * A loaded draw-feed ad, as a platform hands it to the draw-feed loader. The bridge drives it
 * through the members at the end; its content comes from the platform's ad object.
 */
interface ClickResult : AdMedia {
    val slotConfig: MediaSlotConfig
    /**
     * -1 marks an ad that is not loaded. isReady treats only -1L as unloaded, so an implementation
     * that starts this at 0 reads as loaded whenever isTimeout is false.
     */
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

    fun getECPM(): Int
    fun getPrice(): Int
    fun isTimeout(): Boolean
    fun isVisible(): Boolean
    fun destroy()

    /**
     * Ties AdMedia's extensions to slotConfig, so they read the same slot as loaderParams.
     */
    override fun mediaSlot(): MediaSlotConfig = slotConfig

    // ---- what the bridge drives ----
    val loaderParams: MediaLoaderParams?
        get() = slotConfig.loaderParams

    /**
     * These three default to doing nothing, so listeners set on a platform that does not override
     * them are dropped.
     */
    fun setShowListener(listener: (() -> Unit)?) {}
    fun setClickListener(listener: (() -> Unit)?) {}
    fun setCloseListener(listener: (() -> Unit)?) {}

    /** Loaded (readyTime set) and not timed out. */
    fun isReady(): Boolean = readyTime != -1L && !isTimeout()

    /** Shows the ad as a full page over the activity. */
    fun show(activity: Activity) {}

    /** Resumes a paused video. */
    fun resume() {}

    /** Binds a material ad to the app's own views. */
    fun registerViews(container: ViewGroup, mediaView: FrameLayout?, clickViews: List<View>, creativeViews: List<View>) {}

    /** Shows a template ad in the container. */
    fun bindContainer(container: ViewGroup) {}

    /**
     * By default the getter always returns null and the setter discards its value. Setting a
     * listener and reading it back gives null unless both accessors are overridden.
     */
    var downloadListener: VortexMediaDownloadListener?
        get() = null
        set(value) {}
    var videoPlayListener: VortexMediaVideoPlayListener?
        get() = null
        set(value) {}

    /**
     * Replaces the map reference rather than merging, so the earlier entries are no longer reached
     * through extraParams or extraInfo.
     */
    fun updateExtraParams(extraParams: HashMap<String, Any>) { this.extraParams = extraParams }

    // ---- content, from the platform's ad object; the public ad type reads each field as its
    // comment says ----
    val title: String? get() = null
    /**
     * Content fields default to null; a platform overrides each one its ad object carries.
     */
    val subTitle: String? get() = null
    /** The app's privacy link. */
    val author: String? get() = null
    val publisher: String? get() = null
    val versionName: String? get() = null
    val buttonText: String? get() = null
    val appName: String? get() = null
    val description: String? get() = null
    /** The app's function description link. */
    val permissionUrl: String? get() = null
    val icon: String? get() = null
    /** The main image. */
    val privacyUrl: String? get() = null
    /** The app's permission link. */
    val appSize: String? get() = null
    val actionType: VortexMediaActionType? get() = null
    val packageName: String? get() = null
    val imageUrls: ArrayList<String>? get() = null
    val readType: VortexMediaReadType? get() = null
    val displayType: VortexMediaDisplayType? get() = null
    val videoUrl: String? get() = null
    /**
     * Returns the extraParams map itself, so entries added through extraInfo show in extraParams.
     * Returns null when extraParams is null.
     */
    val extraInfo: MutableMap<String, Any>? get() = extraParams

    /** The platform's own ad object. */
    fun getExtra(): Any? = null
}
