/*
 * Shows a close label that ignores taps until a countdown started by startCountDown has finished,
 * then forwards taps to clickCallback. counting starts true, so the callback cannot fire before a
 * countdown completes. Each second the label shows the remaining seconds, and on finish it
 * switches to a close label. reset drops the callback and stops any running timer.
 */
package com.media.vortex.basic.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.almenex.vortex.basic.binding.CloseViewBinding

class MediaCloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view on first access, which happens in init.
     */
    private val binding: CloseViewBinding by lazy {
        CloseViewBinding.inflate(LayoutInflater.from(context), this@MediaCloseView, true)
    }

    private var countDownTimer: CountDownTimer? = null

    private var counting = true

    var clickCallback: (() -> Unit)? = null

    init {
        binding.closeText.setOnClickListener {
            if (!counting) {
                clickCallback?.invoke()
            }
        }
    }

    fun cancelCountDown() {
        countDownTimer?.apply {
            cancel()
            countDownTimer = null
        }
    }

    fun startCountDown(duration: Int) {
        // Cancelling first keeps a single timer active, so repeated calls restart the countdown
        // rather than overlap.
        cancelCountDown()
        object : CountDownTimer(1000L * duration, 1000L) {
            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                counting = false
                cancelCountDown()
                binding.closeText.text = " 关闭 "
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                counting = true
                // Flooring to whole seconds and adding 1 shows 5 for a 5-second countdown whose
                // first tick arrives just under 5000 ms.
                val currentSeconds = (millisUntilFinished / 1000).toInt()
                binding.closeText.text = "${currentSeconds + 1}秒后可关闭"
            }
        }.also { countDownTimer = it }.start()
    }

    fun reset(){
        clickCallback = null
        cancelCountDown()
    }
}
