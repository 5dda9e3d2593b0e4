/*
 * Extension functions on AdMedia that branch on the runtime type with a when. Loader params, slot
 * config, ecpm and platform name come from AdMedia itself for every type. The other calls know
 * only the four served types. Any other AdMedia falls back to getMediaId, gets no extras and reads
 * as not ready, and the listener and extras calls do nothing for it.
 */
package com.media.vortex.basic.bridge.type.mixed

import android.app.Activity
import android.view.ViewGroup
import cn.almenex.vortex.basic.adslot.AdSlotApi
import cn.almenex.vortex.basic.close.CloseResult
import cn.almenex.vortex.basic.core.IMediaCore
import cn.almenex.vortex.basic.load.LoadResult
import cn.almenex.vortex.basic.media.AdMedia
import cn.almenex.vortex.basic.media.ecpm
import cn.almenex.vortex.basic.media.getAdSource
import cn.almenex.vortex.basic.media.getMediaId
import cn.almenex.vortex.basic.params.MediaLoaderParams
import com.media.vortex.basic.bean.MediaSlotConfig

/*
 * The one form VortexMixedProxy drives its loaded ad through, whatever type the tactics served:
 * a splash (AdSlotApi), a reward video (LoadResult), an interstitial (IMediaCore) or a list flow
 * (CloseResult). Each call passes on to the member of the served type that does the same.
 */

internal fun AdMedia.positionInfo(): MediaLoaderParams? = mediaSlot().loaderParams

/**
 * mediaSlot() is itself the MediaSlotConfig, while positionInfo reads only its loaderParams, which
 * may be null.
 */
internal fun AdMedia.slotConfig(): MediaSlotConfig = mediaSlot()

internal fun AdMedia.getECPM(): Int = ecpm

internal fun AdMedia.platformName(): String = getAdSource()

/**
 * The four served types answer from their own mediaId; any other AdMedia falls back to
 * getMediaId().
 */
internal fun AdMedia.mediaId(): String = when (this) {
    is AdSlotApi -> mediaId
    is LoadResult -> mediaId
    is IMediaCore -> mediaId
    is CloseResult -> mediaId
    else -> getMediaId()
}

/** Loaded, not yet shown and not expired. */
internal fun AdMedia.isMaterialReady(): Boolean = when (this) {
    is AdSlotApi -> isValid
    is LoadResult -> isCached()
    is IMediaCore -> isReady() && !isShown() && !isCacheExpired
    is CloseResult -> isLoaded
    else -> false
}

/**
 * An interstitial has no branch here, so an IMediaCore, like any unknown type, yields null rather
 * than an empty map.
 */
internal fun AdMedia.extras(): Map<String, Any>? = when (this) {
    is AdSlotApi -> getExtraParams()
    is LoadResult -> extras()
    is CloseResult -> extraParams
    else -> null
}

/**
 * For a type outside the four, nothing is released, as the when has no else.
 */
internal fun AdMedia.destroy() {
    when (this) {
        is AdSlotApi -> destroy()
        is LoadResult -> destroy()
        is IMediaCore -> destroy()
        is CloseResult -> destroy()
    }
}

/**
 * The lambda is handed to the served ad's own setter; for an unlisted type it is dropped and never
 * fires.
 */
internal fun AdMedia.setOnShow(listener: () -> Unit) {
    when (this) {
        is AdSlotApi -> setMediaShowListener(listener)
        is LoadResult -> setOnShowListener(listener)
        // An interstitial, like a reward video, tells its show through the dismiss callback.
        is IMediaCore -> setDismissCallback(listener)
        is CloseResult -> setOnShowListener(listener)
    }
}

internal fun AdMedia.setOnClick(listener: () -> Unit) {
    when (this) {
        is AdSlotApi -> setMediaClickListener(listener)
        is LoadResult -> setOnClickListener(listener)
        is IMediaCore -> setClickCallback(listener)
        is CloseResult -> setOnClickListener(listener)
    }
}

internal fun AdMedia.setOnClose(listener: () -> Unit) {
    when (this) {
        is AdSlotApi -> setMediaCloseListener(listener)
        is LoadResult -> setOnCloseListener(listener)
        is IMediaCore -> setCloseCallback(listener)
        is CloseResult -> setOnCloseListener(listener)
    }
}

/** Show-time extras. */
internal fun AdMedia.updateExtraParams(extraParams: HashMap<String, Any>) {
    // Show-time and request-time extras reach different setters on interstitials and flows, but on
    // a splash both go to sendExtraParams.
    when (this) {
        is AdSlotApi -> sendExtraParams(extraParams)
        is LoadResult -> updateExtraParams(extraParams)
        is IMediaCore -> setExtraRequestParams(extraParams)
        is CloseResult -> setExtraParams(extraParams)
    }
}

/** Request-time extras. */
internal fun AdMedia.pushExtraParams(extraParams: HashMap<String, Any>) {
    // A reward video takes request-time extras through sendExtraParams, the same name a splash
    // uses for both kinds.
    when (this) {
        is AdSlotApi -> sendExtraParams(extraParams)
        is LoadResult -> sendExtraParams(extraParams)
        is IMediaCore -> setExtraResponseParams(extraParams)
        is CloseResult -> setSecondaryExtraParams(extraParams)
    }
}

/** A splash served to the mixed position shows over the activity's content. */
internal fun AdSlotApi.show(activity: Activity) = show(activity.findViewById<ViewGroup>(android.R.id.content)!!)
