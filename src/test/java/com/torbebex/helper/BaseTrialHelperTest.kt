/*
 * Registers a 30-second trial with BaseTrialHelper and pauses and resumes a home activity around
 * advances of main-looper time. The completion callback runs on a resume only after 30 seconds
 * have passed since startTrial, and it runs just once.
 */
package com.torbebex.helper

import android.os.Looper
import com.torbebex.reader.module.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaseTrialHelperTest {

    @Test
    fun aTrialCompletesOnReturnOnlyAfterItsTime() {
        var completed = 0
        val trial = BaseTrialParams()
        BaseTrialHelper.addTrial("trial", trial)
        trial.startTrial(30) { completed++ }

        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        controller.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        controller.resume()
        // At 29 seconds the resume comes too early, so the callback has not run.
        assertEquals(0, completed)

        controller.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.resume()
        controller.pause()
        controller.resume()
        // The extra pause and resume leave the count at 1, so a completed trial does not fire
        // again.
        assertEquals(1, completed)
    }
}
