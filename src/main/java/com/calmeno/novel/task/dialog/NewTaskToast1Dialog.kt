/*
 * Shows a non-interactive, toast-like dialog with two lines of configured text and a spinning
 * coin. After three seconds, five icons shrink and slide toward the floating reward window, and
 * then the dialog closes itself. The window is undimmed, unfocusable and untouchable, so the
 * screen behind stays usable. The fly-out reads the reward view's layout params and its parent's
 * size; if either is unavailable, the dialog closes without animating.
 */
package com.calmeno.novel.task.dialog

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torbebex.basic.bean.response.actual.NewUserTaskConfig
import com.calmeno.novel.task.reward.FloatWindowManager
import com.calmeno.novel.window.impl.FloatWindowContainer
import com.renrezo.base.utils.RichSpanString
import com.renrezo.base.utils.StringUtils
import com.renrilio.ninenine.databinding.DialogNewTaskToast1Binding
import net.ralterio.kit.ui.dialog.BaseMobMediaDialog

class NewTaskToast1Dialog(context: Context, private val toastConfig: NewUserTaskConfig.ToastConfig) : BaseMobMediaDialog(context) {
    companion object {
        /**
         * The dialog is returned already showing, so the caller can close it early.
         */
        fun showToast(context: Context, toastConfig: NewUserTaskConfig.ToastConfig): NewTaskToast1Dialog {
            return NewTaskToast1Dialog(context, toastConfig).apply {
                show()
            }
        }
    }

    private val binding by lazy { DialogNewTaskToast1Binding.inflate(layoutInflater) }
    /**
     * This flag guards startAnimation against running twice.
     */
    private var animationStarted = false

    private fun startAnimation() {
        if (animationStarted) return

        val floatWindow = FloatWindowManager.getRewardView()
        // Unless the params are FloatWindowContainer.LayoutParams and the view has a View parent,
        // the dialog closes at once.
        val layoutParams = floatWindow.layoutParams as? FloatWindowContainer.LayoutParams
        if (layoutParams == null) {
            dismiss()
            return
        }

        val parentView = floatWindow.parent as? View
        if (parentView == null) {
            dismiss()
            return
        }

        animationStarted = true

        val position = layoutParams.position
        val parentWidth = parentView.measuredWidth
        val parentHeight = parentView.measuredHeight
        // This is the target as a horizontal fraction of the parent. A right-aligned window
        // measures x from the right edge: with width 1000 and x 100, 900/1000 gives 0.9.
        val startX = if (position.isLeftAligned()) {
            position.x
        } else {
            parentWidth - position.x
        }.toFloat() / parentWidth.toFloat()
        // This targets the window's vertical centre. With y 400, height 100 and parent height
        // 1000, (400 + 50) / 1000 gives 0.45; the halving uses integer division.
        val startY = (position.y.toFloat() + floatWindow.measuredHeight / 2) / parentHeight.toFloat()
        val startScale = 1.0f
        val endScale = 0.2f

        val childList = mutableListOf<AppCompatImageView>()
        childList.add(binding.iconOne)
        childList.add(binding.iconTwo)
        childList.add(binding.iconThree)
        childList.add(binding.iconFour)
        childList.add(binding.iconFive)

        for ((index, item) in childList.withIndex()) {
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                item,
                PropertyValuesHolder.ofFloat("scaleY", startScale, endScale),
                PropertyValuesHolder.ofFloat("scaleX", startScale, endScale)
            )

            // Each frame moves the bias linearly from (0.5, 0.363) toward (startX, startY). At
            // fraction 0.5 with startX 0.9, the horizontal bias is 0.5 - 0.5 * (0.5 - 0.9) = 0.7.
            // Reassigning layoutParams applies the change.
            animator.addUpdateListener { valueAnimator ->
                val progress = valueAnimator.animatedFraction

                val layoutParams = item.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.horizontalBias = 0.5f - progress * (0.5f - startX)
                layoutParams.verticalBias = 0.363f - progress * (0.363f - startY)
                item.layoutParams = layoutParams
            }
            // The starts are staggered by 150 ms, so the fifth icon starts at 600 ms and ends at
            // 1800 ms, before the dismiss at 1950 ms.
            animator.startDelay = index * 150L
            animator.duration = 800L + 400L
            animator.start()
        }

        binding.contentGroup.visibility = View.GONE
        binding.animationContent.visibility = View.VISIBLE

        binding.root.postDelayed({
            onAutoDismiss()
        }, 1950L)
    }

    private fun onAutoDismiss() {
        dismiss()
    }

    override fun isToastDialog(): Boolean {
        return true
    }

    override fun dismiss() {
        super.dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContentView(binding.root)
        // Back presses and outside touches cannot close it; only code paths call dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        bindNotificationView(binding.notification)

        // A repeatCount of 1 gives two full Y-axis turns in 1000 ms.
        ObjectAnimator
            .ofPropertyValuesHolder(
                binding.coinImage,
                PropertyValuesHolder.ofFloat(View.ROTATION_Y, 0.0f, 360.0f)
            ).apply {
                duration = 500
                repeatCount = 1
                interpolator = LinearInterpolator()
                repeatMode = ValueAnimator.RESTART
            }
            .start()

        window?.attributes?.dimAmount = 0.0f
        window?.run {
            // With these flags, touches and focus go to the windows behind the dialog.
            addFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
        }

        // Both config texts are parsed as HTML and joined with a line break.
        val richString = RichSpanString()
        richString.append(StringUtils.toHtmlText(toastConfig.firstText))
        richString.appendLineBreak()
        richString.append(StringUtils.toHtmlText(toastConfig.secondText))
        binding.descriptionText.text = richString

        // If the checks pass, the dialog is on screen for about 3000 + 1950 ms.
        binding.root.postDelayed({
            startAnimation()
        }, 3000)
    }
}
