/*
 * Hosts the highlight mask plus a next control and countdown text. Either a tap on next or a swipe
 * on the mask is forwarded to clickCallback once the countdown has ended. Attaching to a window
 * starts a countdown of displayDuration seconds, and detaching cancels it; while it runs, counting
 * blocks both inputs. displayColor is pushed straight into the inner highlight view, and dismiss
 * stops the timer and drops the callback.
 */
package com.media.vortex.basic.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.almenex.vortex.basic.binding.MaskViewBinding
import cn.almenex.vortex.basic.util.setSafeClickListener
import com.media.vortex.basic.R
import com.media.vortex.basic.helper.resource.MediaResource

class MediaMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: MaskViewBinding by lazy {
        MaskViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var countDownTimer: CountDownTimer? = null
    /**
     * Becomes true only on the first tick, so input arriving before that tick still reaches the
     * callback.
     */
    private var counting = false

    var displayColor: Int = MediaResource.maskColor()
        set(value) {
            field = value
            binding.highlightView.maskColor = value
        }

    /**
     * Read when startCountDown runs, so it must be set before the view is attached for a new
     * length to apply.
     */
    var displayDuration: Int = 5
    var displayMode: String = "Day"

    var clickCallback: (() -> Unit)? = null

    var countDownPrompt: String = "点击或滑动关闭"

    init {
        binding.next.setSafeClickListener {
            if (!counting) {
                clickCallback?.invoke()
            }
        }
        binding.highlightView.clickCallback = {
            if (!counting) {
                clickCallback?.invoke()
            }
        }
        // During construction displayMode still holds its initializer value, so this selects the
        // day arrow; assigning displayMode later does not change the image.
        val drawableRes = if (displayMode == "Day") {
            R.drawable.mob_mask_countdown_arrow_day
        } else {
            R.drawable.mob_mask_countdown_arrow_night
        }
        binding.countdownArrow.setImageResource(drawableRes)
    }

    fun dismiss() {
        cancelTimer()
        clickCallback = null
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun startCountDown() {
        cancelTimer()
        // With displayDuration 3 the timer runs 3000 ms; the first tick sees just under 3000,
        // floors to 2 and shows 3.
        object : CountDownTimer((displayDuration * 1000).toLong(), 1000L) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                counting = true
                val currentSeconds = (millisUntilFinished / 1000).toInt()
                binding.countdownText.text = "${currentSeconds + 1}秒后，${countDownPrompt}"
            }

            override fun onFinish() {
                // Clearing counting is what enables both click paths set up in init.
                counting = false
                binding.countdownText.text = countDownPrompt
                cancelTimer()
            }
        }.also { countDownTimer = it }.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCountDown()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops ticks from updating a detached view; the next attach restarts the countdown from
        // its full length.
        cancelTimer()
    }
}
