/*
 * Wraps one VortexMixedMedia at a time. loadMixedMedia first releases the previous ad and its
 * callbacks, then takes a preloaded ad or creates a new one, wires the reward, show and close
 * listeners, and either shows the cached ad at once or requests a fresh one and shows it on
 * success. The cancelled flag and the nullable callbacks let cancel and release silence a pending
 * request. loadMixedAd and requestMixedMedia are the same call under other names.
 */
package com.torbebex.reader.common.loader

import android.app.Activity
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.hub.type.mixed.VortexMixedMedia
import com.torbebex.reader.dialog.LoadingDialog
import com.torbebex.reader.manager.ReaderPreloadManager
import net.ralterio.kit.mob.common.bean.YouthMediaExtra

/**
 * Plays one mixed ad (mostly a reward video) of a position over an activity and reports how it
 * ended: the request's failure, or on close whether the reward was earned with the media's data
 * for the reward request. Without reload a preloaded ad of the position is played when there is
 * one. With showLoading a spinner covers the screen while the ad loads.
 */
class ReaderMediaLoaderHelper(private val showLoading: Boolean) {

    /**
     * The current ad, destroyed by release or when it closes.
     */
    private var media: VortexMixedMedia? = null
    private var loading: LoadingDialog? = null
    /**
     * Set by cancel. The request listeners check it, so a result that arrives late is neither
     * reported nor shown.
     */
    private var cancelled = false
    private var callback: (() -> Unit)? = null
    private var refreshListener: (() -> Unit)? = null
    private var onFailed: ((Int, String) -> Unit)? = null
    private var onClosed: ((Boolean, YouthMediaExtra?) -> Unit)? = null

    /** Hears each ad that shows. */
    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    /** Hears each fresh ad that arrives. */
    fun setOnRefreshListener(listener: () -> Unit) {
        refreshListener = listener
    }

    fun loadMixedMedia(
        activity: Activity,
        scene: String,
        positionId: String,
        reload: Boolean,
        onFailed: ((Int, String) -> Unit)? = null,
        onClosed: ((Boolean, YouthMediaExtra?) -> Unit)? = null
    ) {
        // The release comes before the new callbacks are stored and the flag is reset, so the
        // previous load can no longer call this load's callbacks.
        release()
        cancelled = false
        this.onFailed = onFailed
        this.onClosed = onClosed
        val cached = if (reload) null else ReaderPreloadManager.getCachedMixed(positionId)
        val media = cached ?: VortexMixedMedia(positionId)
        this.media = media
        // Kept per load: the reward listener sets it and the close listener reads it, so only a
        // reward reported before the close counts.
        var rewarded = false
        media.insertMediaRewardListener { rewarded = it }
        media.insertMediaShowListener { callback?.invoke() }
        media.insertMediaCloseListener {
            // The extra is built only after a rewarded close. It passes the position, the scene,
            // the media id, the ecpm as a string, the platform and "true", with the scene repeated
            // as the action type.
            val extra = if (rewarded) YouthMediaExtra(
                positionId, scene, media.mediaId, media.ecpm.toString(), null, media.platform,
                null, rewarded.toString(), null, params_action_type = scene
            ) else null
            media.destroy()
            // onClosed is read at close time, so cancel(true) silences an ad that is already
            // showing.
            this.onClosed?.invoke(rewarded, extra)
        }
        // A cached ad skips the request listeners and the spinner. It is shown at once, and
        // onFailed is never called for it.
        if (cached != null) {
            media.show(activity)
            return
        }
        media.insertRequestFailedListener { code, message ->
            loading?.dismissLoading()
            // After a cancel, a failure only closes the spinner.
            if (!cancelled) this.onFailed?.invoke(code, message)
        }
        media.insertRequestSuccessListener {
            loading?.dismissLoading()
            refreshListener?.invoke()
            // refreshListener runs even after a cancel. The show is skipped when the load was
            // cancelled or the activity is finishing.
            if (!cancelled && !activity.isFinishing) media.show(activity)
        }
        // The spinner appears only after every listener is in place, just before the request
        // starts.
        if (showLoading) loading = LoadingDialog(activity).apply { showLoading() }
        media.loadMixedMedia(activity, SlotRequestParams())
    }

    fun loadMixedAd(
        activity: Activity, action: String, positionId: String, reload: Boolean,
        onAdFailed: ((Int, String) -> Unit)? = null, onAdClosed: ((Boolean, YouthMediaExtra?) -> Unit)? = null
    ) = loadMixedMedia(activity, action, positionId, reload, onAdFailed, onAdClosed)

    fun requestMixedMedia(
        activity: Activity, scene: String, positionId: String, refresh: Boolean,
        onLoadFail: ((Int, String) -> Unit)? = null, onMediaClose: ((Boolean, YouthMediaExtra?) -> Unit)? = null
    ) = loadMixedMedia(activity, scene, positionId, refresh, onLoadFail, onMediaClose)

    /** Drops the pending request: its ad is not shown; with clearCallbacks nothing more is heard. */
    fun cancel(clearCallbacks: Boolean) {
        // cancel(false) keeps onClosed, so an ad that is already showing still reports its close.
        cancelled = true
        loading?.dismissLoading()
        if (clearCallbacks) {
            onFailed = null
            onClosed = null
        }
    }

    /** Drops the request and the ad. */
    fun release() {
        cancel(true)
        media?.destroy()
        media = null
    }
}
