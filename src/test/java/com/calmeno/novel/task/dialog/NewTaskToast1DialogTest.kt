/*
 * Times NewTaskToast1Dialog on the paused main looper. The dialog first shows the two config lines
 * joined by a newline. After about three seconds it swaps its notification for the coin icon and
 * flies toward FloatWindowManager's reward view, closing when that ends. Whether the reward view
 * is attached decides which path runs, so the first test attaches it and the second removes it
 * from its parent.
 */
package com.calmeno.novel.task.dialog

import android.app.Activity
import android.os.Looper
import android.view.View
import com.calmeno.novel.task.reward.FloatWindowManager
import com.renrilio.ninenine.R
import com.torbebex.basic.bean.response.actual.NewUserTaskConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NewTaskToast1DialogTest {
    private val config = NewUserTaskConfig.ToastConfig().apply { firstText = "恭喜获得新人奖励"; secondText = "金币已存入账户" }

    @Test
    fun theToastShowsItsLinesThenFliesTheCoinsToTheRewardWindowAndCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        FloatWindowManager.attachToActivity(activity, null)
        val dialog = NewTaskToast1Dialog.showToast(activity, config)
        val root = dialog.window!!.decorView
        assertEquals("恭喜获得新人奖励\n金币已存入账户", root.findViewById<android.widget.TextView>(R.id.toast_description_text)!!.text.toString())

        // 3.2 s passes the moment the notification gives way to the icon, while the dialog is
        // still up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.toast_icon_one)!!.visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.toast_notification)!!.visibility)
        assertTrue(dialog.isShowing)

        // Another 2.1 s, 5.3 s in all, lets the coin flight finish and close the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun withoutTheRewardWindowTheToastClosesInsteadOfAnimating() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        (FloatWindowManager.getRewardView().parent as? android.view.ViewGroup)?.removeView(FloatWindowManager.getRewardView())
        val dialog = NewTaskToast1Dialog.showToast(activity, config)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200))
        assertFalse(dialog.isShowing)
    }
}
