/*
 * Shows a seconds-to-claim countdown in a text view and ticks it once a second on the view's
 * main-thread queue. The reading count and the listening count are two shared Countdown objects in
 * the companion, so every instance and any outside observer read the same seconds; listening picks
 * which one this view drives and shows. startCountdown clears a pending tick before it sets the
 * new count, so repeated starts never run two tickers. stopCountdown and detaching only cancel the
 * tick and leave the count where it stopped.
 */
package com.torbebex.reader.widget.window

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.torbebex.basic.BasicResource

/**
 * The reader's floating read-to-withdraw window: it counts down the seconds left before the next
 * withdraw plan can be claimed, for reading or for listening. The two countdowns live in the
 * companion, so the task center shows the same seconds as the window.
 */
class FloatTaskWithdrawWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /** Seconds left of one countdown; observers hear every change. */
    class Countdown {
        private var seconds = 0
        private val observers = LinkedHashSet<(Int) -> Unit>()

        fun get(): Int = seconds

        fun set(value: Int) {
            seconds = value.coerceAtLeast(0)
            // Observers are called on a copy, so one that removes itself while being told does not
            // break the loop. A negative value is stored and reported as 0.
            observers.toList().forEach { it(seconds) }
        }

        fun addObserver(observer: (Int) -> Unit) {
            observers.add(observer)
        }

        fun removeObserver(observer: (Int) -> Unit) {
            observers.remove(observer)
        }
    }

    /** True when the window counts listening time rather than reading time. */
    var listening = false
        private set

    private val ticker = object : Runnable {
        override fun run() {
            val countdown = countdown()
            if (countdown.get() > 0) {
                countdown.set(countdown.get() - 1)
                showSeconds()
                // Reposts only while seconds remain, so the ticker stops by itself once it shows
                // the claimable text at 0. Starting at 3 shows 2, 1 and 0 over three seconds.
                if (countdown.get() > 0) postDelayed(this, 1000L)
            }
        }
    }

    init {
        gravity = Gravity.CENTER
        val padding = BasicResource.dp2px(8)
        setPadding(padding, padding / 2, padding, padding / 2)
    }

    private fun countdown(): Countdown = if (listening) listenCountdown() else readCountdown()

    /** Starts counting down the seconds left, for listening or reading. */
    fun startCountdown(seconds: Int, listening: Boolean) {
        removeCallbacks(ticker)
        this.listening = listening
        countdown().set(seconds)
        showSeconds()
        if (seconds > 0) postDelayed(ticker, 1000L)
    }

    fun stopCountdown() {
        removeCallbacks(ticker)
    }

    private fun showSeconds() {
        val seconds = countdown().get()
        text = when {
            seconds <= 0 -> "可领取"
            listening -> "再听${seconds}秒领"
            else -> "再看${seconds}秒领"
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }

    companion object {
        private val read = Countdown()
        private val listen = Countdown()

        @JvmStatic
        fun readCountdown(): Countdown = read

        @JvmStatic
        fun listenCountdown(): Countdown = listen
    }
}
