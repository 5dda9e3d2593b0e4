/*
 * Shows the current time as hour and minutes, refreshing while the view is attached. Attaching
 * sets attached, writes the time and schedules tickRunnable 30 s later. Each tick rewrites the
 * time and reschedules itself; detaching clears the flag and removes the pending tick.
 */
package com.torbebex.reader.widget.reader

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.torbebex.basic.extensions.removeDelayed
import com.torbebex.basic.extensions.runDelayed
import java.util.Calendar

class ReaderTimeView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private val tickRunnable = Runnable {
        tick(this)
    }

    /**
     * One Calendar is reused for every update; only its time is reset before formatting.
     */
    private val calendar = Calendar.getInstance()
    private var attached = false

    private fun scheduleTick() {
        if (attached) {
            // With a 30 s interval, the shown minute can lag the real one by up to 30 s.
            runDelayed(30000L, tickRunnable)
        }
    }

    private fun updateAndSchedule() {
        updateTime()
        scheduleTick()
    }

    private fun updateTime() {
        calendar.setTimeInMillis(System.currentTimeMillis())
        text = DateFormat.format("k:mm", calendar)
    }

    private fun tick(view: ReaderTimeView) {
        view.updateTime()
        view.scheduleTick()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        updateAndSchedule()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        removeDelayed(tickRunnable)
    }

}
