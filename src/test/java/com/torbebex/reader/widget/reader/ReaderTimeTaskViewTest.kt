/*
 * Drives a ReaderTimeTaskView hosted in a Robolectric Activity through one task cycle and checks
 * its widgets: the total label, the progress bar's max and value, the gain badge once the main
 * looper has advanced, and that progress stops moving after completion.
 */
package com.torbebex.reader.widget.reader

import android.app.Activity
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import com.renrilio.ninenine.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReaderTimeTaskViewTest {

    @Test
    fun theBadgeCountsTheIntervalShowsTheGainAndStopsWhenCompleted() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val view = ReaderTimeTaskView(activity)
        activity.setContentView(view)
        val progress = view.findViewById<ProgressBar>(R.id.progress_bar)!!
        val total = view.findViewById<TextView>(R.id.tv_total)!!

        view.refreshTheme()
        view.setScoreText("0")
        // A zero score leaves the total label on its prompt text rather than a count.
        assertEquals("赚金币", total.text.toString())
        view.setTaskInterval(15)
        view.updateProgress(5)
        assertEquals(listOf(15, 5), listOf(progress.max, progress.progress))

        view.updateScore(5, 20)
        // Advancing the main looper by one second lets any posted or delayed work from updateScore
        // run before the labels are read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals("+5币", view.findViewById<TextView>(R.id.tv_score)!!.text.toString())
        assertEquals("20币", total.text.toString())

        view.showCompleted()
        view.updateProgress(9)
        // After showCompleted, updateProgress(9) has no effect, so the bar keeps its earlier value
        // of 5.
        assertEquals(5, progress.progress)
        view.setClaimedScore("30")
        assertEquals("30", total.text.toString())
    }
}
