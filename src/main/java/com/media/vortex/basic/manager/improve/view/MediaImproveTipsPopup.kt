/*
 * Builds a two-line popup once, in the constructor, from the offer and the app's params. show
 * places that same popup and dismiss hides it, so one instance can be shown again.
 */
package com.media.vortex.basic.manager.improve.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.media.vortex.basic.bridge.improve.VortexImproveConfig
import com.media.vortex.basic.bridge.improve.VortexImproveParams

/**
 * The prompt shown over other pages during a trial: which app to try, for how long, for what.
 */
class MediaImproveTipsPopup(
    activity: Activity,
    config: VortexImproveConfig,
    params: VortexImproveParams,
) {
    private val popup: PopupWindow

    init {
        val density = activity.resources.displayMetrics.density
        // 12 dp in pixels, e.g. 36 at a density of 3.
        val padding = (12 * density).toInt()
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.parseColor("#E6000000"))
            addView(TextView(activity).apply {
                setTextColor(Color.WHITE)
                textSize = 15f
                // With an empty app name and the default 15-second trial, the line reads 试玩应用15秒.
                text = "试玩${params.appName.ifEmpty { "应用" }}${config.trialTime}秒"
            })
            addView(TextView(activity).apply {
                setTextColor(Color.parseColor("#FFD54F"))
                textSize = 13f
                // Non-empty tips replace the reward line; otherwise an amount of "100" with the
                // default unit gives 可领取100金币.
                text = config.tips.ifEmpty { "可领取${config.rewardAmount}${config.rewardUnit}" }
            })
        }
        popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // A background drawable is set so that isOutsideTouchable can close the popup on a
            // touch outside it.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
        }
    }

    fun show(rootView: View) {
        // Centred horizontally near the top of rootView's window, 80 dp down.
        popup.showAtLocation(rootView, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, (80 * rootView.resources.displayMetrics.density).toInt())
    }

    fun dismiss() {
        // Calling dismiss on a popup that is not showing does nothing here.
        if (popup.isShowing) popup.dismiss()
    }
}
