/*
 * Claims a task's reward through NavHelper the way the task center does, then checks the extras
 * that reach the reward endpoint on the local server. Order matters: the server is pointed at and
 * the platforms started before the activity is created and the navigation runs. The number of
 * extras recorded before the claim lets the test wait for a new request only, since earlier tests
 * may already have sent some.
 */
package com.calmeno.novel.manager

import android.app.Activity
import com.calmeno.novel.ui.home.taskCenter.TaskCenterViewModel
import com.google.gson.JsonParser
import com.media.vortex.basic.pointAtTheStandIns
import com.media.vortex.basic.awaitStartedPlatforms
import com.media.vortex.basic.idleUntil
import com.mitabex.basic.model.TaskCenterItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavHelperTest {

    @Test
    fun aTasksWatchedRewardVideoSendsItsDataWithTheRewardRequest() {
        val server = pointAtTheStandIns()
        awaitStartedPlatforms()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A task the stand-in pays nothing for: the run's shared identity keeps its other claims for their own tests.
        val task = TaskCenterItem().apply { rewardAction = "unpaid_task"; params = "{\"position_id\":\"task_reward\"}" }
        val sent = server.rewardExtras().size
        // As the task center claims it: the video's data goes with the reward request.
        NavHelper.navigateWithReward(activity, task) { extra -> TaskCenterViewModel().receiveActionReward(task.rewardAction, extra) {} }
        // idleUntil returns whether the condition came true; here it waits for one request beyond
        // those counted before the claim.
        assertTrue(idleUntil { server.rewardExtras().size > sent })
        // last() takes the newest request, the one this claim sent.
        val extra = JsonParser.parseString(server.rewardExtras().last()).asJsonObject
        assertEquals("task_reward", extra["position_id"].asString)
        assertEquals("KS", extra["slot_platform"].asString)
        assertEquals("70", extra["slot_price"].asString)
        // Only non-emptiness is checked, because the slot id is not fixed by this test.
        assertTrue(extra["media_slot_id"].asString.isNotEmpty())
    }
}
