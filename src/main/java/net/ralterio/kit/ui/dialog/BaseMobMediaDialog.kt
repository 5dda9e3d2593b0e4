/*
 * Base dialog that plays a reward video for a position and reports how it ended. setupContentView
 * gives the dialog a titleless, transparent window, which fills the screen for toast dialogs.
 * showRewardVideo puts failure, success, reward and close listeners on a new
 * VortexRewardVideoInstance and then starts the load. On success the video is shown on the
 * dialog's activity; on close the reward extra is built, the ad is destroyed, the dialog is
 * dismissed if asked, and the result is reported.
 */
package net.ralterio.kit.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.torbebex.basic.BasicResource
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.type.rewardVideo.VortexRewardVideoInstance
import net.ralterio.kit.mob.common.bean.YouthMediaExtra

/**
 * Base of the dialogs that offer a reward video: a dialog on a clear background that plays the
 * video of a position through the ad hub and reports how it ended.
 */
open class BaseMobMediaDialog(context: Context) : Dialog(context) {

    /**
     * The context must be an Activity; any other context throws ClassCastException at
     * construction.
     */
    val activity: Activity = context as Activity

    fun setupContentView(view: View) {
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // task center: a toast dialog fills the screen's width from its top
        if (isToastDialog()) window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** True for a toast-like dialog that lies over the whole screen (task center). */
    open fun isToastDialog(): Boolean = false

    /** Places a toast dialog's notification strip below the status bar (task center). */
    fun bindNotificationView(view: View) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Adds the status bar height to the strip's existing top margin. A view whose params
            // are not margin params is left as it is.
            it.topMargin += BasicResource.statusBarHeight
            view.layoutParams = it
        }
    }

    /**
     * Loads and shows the reward video of [positionId]. [hideDialog] hides this dialog's window
     * while the video plays; [dismissOnClose] dismisses the dialog when the video closes.
     * [onFailed] gets the code and message of a failed request; [onResult] gets, when the video
     * closes, whether the reward was earned and, if so, the media's data for the reward request.
     */
    fun showRewardVideo(
        action: String,
        positionId: String,
        hideDialog: Boolean,
        dismissOnClose: Boolean,
        onFailed: (Int, String) -> Unit,
        onResult: (Boolean, YouthMediaExtra?) -> Unit
    ) {
        val media = VortexRewardVideoInstance(positionId)
        // Set by the reward listener and read at close, so the last reward event before the close
        // decides the result.
        var rewarded = false
        media.insertRequestFailedListener { code, message -> onFailed(code, message) }
        media.insertRequestSuccessListener {
            // Only the window's view is hidden; the dialog itself stays showing and is dismissed
            // only when dismissOnClose is set.
            if (hideDialog) window?.decorView?.visibility = View.GONE
            media.show(activity)
        }
        media.insertMediaRewardListener { rewarded = it }
        media.insertMediaCloseListener {
            val extra = if (rewarded) YouthMediaExtra(
                positionId, null, media.getMediaId(), media.getECPM().toString(), null,
                media.getPlatform(), null, null, null, params_action_type = action
            ) else null
            media.destroy()
            if (dismissOnClose) dismiss()
            onResult(rewarded, extra)
        }
        media.loadRewardVideoMedia(activity, SlotRequestParams())
    }
}
