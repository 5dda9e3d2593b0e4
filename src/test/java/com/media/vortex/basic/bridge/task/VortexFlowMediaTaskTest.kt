/*
 * Checks, under Robolectric, that a flow media task built from a stub Baidu native ad with act_url
 * "6" takes task action "3", and that the time between its click and the activity resume is
 * reported to the status listener as remaining view time.
 */
package com.media.vortex.basic.bridge.task

import android.os.SystemClock
import com.baidu.mobads.sdk.api.NativeResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VortexFlowMediaTaskTest {

    @Test
    fun aViewTaskCountsTheTimeFromTheClickToTheReturn() {
        // Both view callbacks record here, and completion adds 0, so one list shows which outcome
        // fired and how often.
        val remains = ArrayList<Long>()
        val task = VortexFlowMediaTask("flow-1").apply {
            // A Baidu ad whose act_url 6 is a view task.
            initialize(object : NativeResponse {
                override fun getAdDataForKey(key: String): String? = if (key == "act_url") "6" else null
                override fun getECPMLevel() = ""
            })
            insertMediaTaskStatusListener(object : IVortexMediaTaskListener {
                override fun downloadCompleted() {}
                override fun installCompleted() {}
                override fun viewCompleted() { remains += 0L }
                override fun viewIncompleted(remainTime: Long) { remains += remainTime }
            })
        }
        assertEquals("3", task.taskAction)
        // The prompt is taken for this ad's action, not left unset.
        assertEquals("", task.taskActionName)
        task.handleFlowMediaClick()
        // Robolectric's shadowed clock moves 4000 ms between the click and the resume.
        SystemClock.sleep(4000)
        task.handleActivityResume()
        // A single non-zero entry means the resume reported the view as incomplete exactly once
        // and never as completed.
        assertEquals(listOf(11000L), remains)
    }
}
