/*
 * Hosts one list-flow media object at a time in an inner container, with the close mark layered
 * above it at the top end. whenMeasured drives each refresh: loadMedia takes the cached ad from
 * ReaderPreloadManager or starts a fresh request, showMedia releases the previous ad and binds the
 * new one, and the caller's action then runs once layout has happened. release is the shared
 * teardown, used before each new ad and by the owner.
 */
package com.torbebex.reader.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.bean.VortexMediaReadType
import com.media.vortex.hub.type.flow.VortexFlowMedia
import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.manager.ReaderPreloadManager
import com.torbebex.reader.utils.ReaderSettingUtils

/**
 * The reader's bottom banner: a list-flow ad of the banner position with a close mark. Each
 * refresh puts the next ad in (the preloaded one, else one loaded on the spot); ReaderBannerHelper
 * grows the collapsed view once an ad is in, and shrinks it.
 */
class ReaderBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    private val container = FrameLayout(context)
    private val closeView = TextView(context).apply {
        text = "✕"
        setPadding(24, 8, 24, 8)
    }
    /**
     * The ad now shown; release destroys and clears it before another replaces it.
     */
    private var media: VortexFlowMedia? = null

    init {
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(closeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        refreshTheme()
    }

    fun setCloseListener(listener: () -> Unit) {
        closeView.setOnClickListener { listener() }
    }

    /** Puts the next banner ad in, then runs [action] once it is in and the view has its size. */
    fun whenMeasured(action: () -> Unit) {
        // If the view has not been laid out yet, the action is posted so that it runs after the
        // pending layout pass and can read real sizes.
        loadMedia { if (isLaidOut) action() else post { action() } }
    }

    fun refreshTheme() {
        ReaderSettingUtils.applyTo(this)
        closeView.setTextColor(ReaderSettingUtils.getTextColor())
    }

    fun release() {
        media?.destroy()
        media = null
        container.removeAllViews()
    }

    private fun loadMedia(shown: () -> Unit) {
        val positionId = ModuleMediaConfigHelper.getBannerOrCompliantListFlowPositionId()
        // A cached ad is shown at once and the request path is skipped.
        ReaderPreloadManager.getCachedListFlow(positionId)?.let { showMedia(it); return shown() }
        // With no current activity no request is made and shown is never called, so the caller's
        // action does not run.
        val activity = ActivityLifecycleHelper.currentActivity() ?: return
        VortexFlowMedia(positionId).apply {
            insertRequestSuccessListener { showMedia(this); shown() }
            loadFlowMedia(activity, SlotRequestParams())
        }
    }

    private fun showMedia(next: VortexFlowMedia) {
        release()
        media = next
        if (next.mediaReadType == VortexMediaReadType.TYPE_MATERIAL) {
            val text = TextView(context).apply {
                // Falls back to the description when the title is null or empty; if both are empty
                // the text is blank.
                text = next.title.orEmpty().ifEmpty { next.description.orEmpty() }
                setTextColor(ReaderSettingUtils.getTextColor())
                gravity = Gravity.CENTER_VERTICAL
                setPadding(24, 0, 72, 0)
            }
            container.addView(text, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            next.registerMaterialInteraction(container, null, text, listOf(text))
        } else {
            next.registerTemplateInteraction(container)
        }
    }
}
