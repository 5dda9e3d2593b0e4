/*
 * Shows reward UI through the real dialog and floating-window helpers on a plain Robolectric
 * activity, then reads back titles, messages and view state. The tests share one CommonReward of
 * 100 coins, and the withdraw test sets its desc before use. The float-window test relies on
 * FloatWindowManager keeping a single reward view across calls. That way, the view fetched after
 * attaching is the same one that later gets its text changed, is dimmed and is hidden.
 */
package com.calmeno.novel.dialog

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.calmeno.novel.task.reward.FloatWindowManager
import com.calmeno.novel.task.reward.impl.RewardScene
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.model.TaskCenterItem
import com.torbebex.reader.dialog.ReadWithdrawAwardDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CommonRewardDialogTest {
    /**
     * Created per test instance, so each test gets a fresh resumed activity.
     */
    private val activity = Robolectric.setupActivity(Activity::class.java)
    private val reward = CommonReward().apply {
        score = 100
        title = "恭喜获得100金币"
    }

    /**
     * Reads the message set on the dialog through its shadow rather than searching the view
     * hierarchy.
     */
    private fun message(dialog: AlertDialog): String = shadowOf(dialog).message.toString()

    @Test
    fun theRewardDialogShowsTheScoreAndInTheReaderClosesByItself() {
        val dialog = CommonRewardDialog.showRewardDialog(activity, reward) as AlertDialog
        assertEquals("恭喜获得100金币", shadowOf(dialog).title.toString())
        assertEquals("+100金币", message(dialog))

        // true selects the reader context, where the dialog is expected to dismiss itself.
        val inReader = CommonRewardDialog.show(activity, reward, true)!!
        // Three seconds of looper time fire the reader dialog's auto-dismiss, while the first
        // dialog, opened without that flag, stays up.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertFalse(inReader.isShowing)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun theWithdrawAwardDialogShowsTheAward() {
        ReadWithdrawAwardDialog(activity).showReward(reward.apply { desc = "已存入余额" })
        // The score gets a plus sign and is joined to the description by a newline.
        assertEquals("+100\n已存入余额", message(ShadowAlertDialog.getLatestAlertDialog()))
    }

    @Test
    fun theFloatWindowShowsTheSceneThenTheReaderTask() {
        FloatWindowManager.attachToActivity(activity, RewardScene.NewTaskScene.create())
        val view = FloatWindowManager.getRewardView() as TextView
        // The reward view's grandparent is the content view, so the view sits inside a wrapper
        // that was added to that container.
        assertSame(activity.findViewById<View>(android.R.id.content), (view.parent as View).parent)
        assertEquals("新人红包", view.text.toString())

        FloatWindowManager.showReaderTimeTask(TaskCenterItem().apply { title = "阅读30分钟" })
        assertEquals("阅读30分钟", view.text.toString())
        FloatWindowManager.stopReaderWithdraw()
        // Stopping lowers the view's alpha instead of hiding it.
        assertTrue(view.alpha < 1f)
        FloatWindowManager.hideReaderWithdrawWindow(false)
        // Attaching with a null scene hides the existing view rather than replacing it.
        FloatWindowManager.attachToActivity(activity, null)
        assertEquals(View.GONE, view.visibility)
    }
}
