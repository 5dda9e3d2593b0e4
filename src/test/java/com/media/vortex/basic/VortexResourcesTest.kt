/*
 * Checks the SDK's resources and the small views that use them, under Robolectric. It covers the
 * improve-reward dialog's two cards, that the SDK's R ids match the app's R ids, and that key
 * layouts and drawables inflate to the expected classes. It also checks that the download
 * notification layout takes RemoteViews updates, that view bindings give the expected views, and
 * that MediaCloseView holds back clicks until its countdown ends. Everything inflates against the
 * Robolectric application except the dialogs, which are built on an activity.
 */
package com.media.vortex.basic

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.RemoteViews
import android.widget.TextView
import cn.almenex.vortex.basic.binding.MobMaterialRetainBinding
import cn.almenex.vortex.basic.binding.MobMaterialTrialBrowseBinding
import cn.almenex.vortex.basic.binding.MobMaterialTrialInstallBinding
import cn.almenex.vortex.basic.binding.PlayerViewBinding
import cn.almenex.vortex.basic.binding.TrialViewBinding
import com.media.vortex.basic.bridge.improve.VortexImproveReward
import com.media.vortex.basic.manager.improve.view.MediaImproveRewardDialog
import com.media.vortex.basic.widget.MediaCloseView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VortexResourcesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theRewardDialogShowsTheCashOrTheCoinCard() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A reward type of 2 with a unit shows the remit card, with the amount and the account
        // name, and hides the coin card.
        val cash = MediaImproveRewardDialog(activity, VortexImproveReward(rewardAmount = "0.3", rewardType = 2, rewardUnit = "元")
            .apply { accountName = "读者" })
        cash.show()
        assertEquals(View.VISIBLE, cash.findViewById<View>(R.id.remit)!!.visibility)
        assertEquals(View.GONE, cash.findViewById<View>(R.id.reward)!!.visibility)
        assertEquals("0.3", cash.findViewById<TextView>(R.id.remitAmount)!!.text.toString())
        assertEquals("读者", cash.findViewById<TextView>(R.id.remitAccountName)!!.text.toString())

        // With only an amount, the dialog shows the coin card, puts a plus sign before the amount
        // and fills in a default unit label.
        val coin = MediaImproveRewardDialog(activity, VortexImproveReward(rewardAmount = "50"))
        coin.show()
        assertEquals(View.GONE, coin.findViewById<View>(R.id.remit)!!.visibility)
        assertEquals("+50", coin.findViewById<TextView>(R.id.rewardAmount)!!.text.toString())
        assertEquals("金币", coin.findViewById<TextView>(R.id.rewardUnit)!!.text.toString())
        // The coin card's action dismisses the dialog.
        coin.findViewById<View>(R.id.rewardAction)!!.performClick()
        assertFalse(coin.isShowing)
    }

    @Test
    fun theSdkResourcesKeepTheIdsOfItsRAndTheLayoutsBind() {
        // Every resource the SDK's hand-written R names and the app has carries the same id.
        var compared = 0
        // Walks the nested classes of the SDK's R (id, layout and so on) and finds the app R class
        // of the same simple name by its binary name with $; a type the app lacks is skipped.
        for (sdkType in R::class.java.declaredClasses) {
            val appType = runCatching { Class.forName("com.renrilio.ninenine.R$" + sdkType.simpleName) }.getOrNull() ?: continue
            for (field in sdkType.declaredFields) {
                val appField = appType.declaredFields.firstOrNull { it.name == field.name } ?: continue
                // Resource fields are static, so get takes null; styleable entries are IntArray
                // and are compared element by element.
                val sdkValue = field.get(null)
                if (sdkValue is IntArray) assertArrayEquals(field.name, sdkValue, appField.get(null) as IntArray)
                else assertEquals(field.name, sdkValue, appField.get(null))
                compared++
            }
        }
        // Requiring at least 100 matches stops the loop from passing with nothing compared, as it
        // would if no app R class were found.
        assertTrue("compared $compared", compared >= 100)
        assertEquals(R.layout.vortex_activity_flow, com.renrilio.ninenine.R.layout.vortex_activity_flow)

        // The layouts and drawables the SDK's code reads by id.
        val inflater = LayoutInflater.from(app)
        // Each inflation checks that the id resolves to a view or drawable of the expected class.
        val toast = View.inflate(app, R.layout.mob_media_view_toast, null)
        assertTrue(toast.findViewById<View>(R.id.toastPromptValue)!! is TextView)
        assertTrue(View.inflate(app, R.layout.mob_media_activity_splash, null).findViewById<View>(R.id.splashMediaContainer)!! is RelativeLayout)
        assertTrue(app.getDrawable(R.drawable.vortex_platform_ylh) is BitmapDrawable)
        assertTrue(app.getDrawable(R.drawable.vortex_media_improve_coin) is BitmapDrawable)
        assertTrue(app.getDrawable(R.drawable.mob_media_action_progress_layer) is LayerDrawable)

        // The download notification, as DownloadManager fills it.
        val notification = RemoteViews(app.packageName, R.layout.youth_notify_download).apply {
            setTextViewText(R.id.tv_notify_download_title, "书城")
            setProgressBar(R.id.pb_notify_download_progress, 100, 40, false)
            setTextViewText(R.id.bu_notify_download_action, "暂停下载")
        }.apply(app, FrameLayout(app))
        // Applying the RemoteViews inflates the layout and replays the text and progress actions,
        // so progress 40 out of a maximum of 100 reads back as 40.
        assertEquals("书城", notification.findViewById<TextView>(R.id.tv_notify_download_title)!!.text.toString())
        assertEquals(40, notification.findViewById<ProgressBar>(R.id.pb_notify_download_progress)!!.progress)

        // The bindings whose views all compile, and the names MediaFlowActivity reads on the three old ones.
        val parent = FrameLayout(app)
        // Inflated with attachToParent set to true, so the root must end up inside parent.
        val trial = TrialViewBinding.inflate(inflater, parent, true)
        assertSame(parent, trial.root.parent)
        assertSame(trial.actionLayout, trial.trialAction.parent)
        val player = PlayerViewBinding.inflate(inflater)
        assertSame(player.completeLayout, player.icon.parent)
        val browse = MobMaterialTrialBrowseBinding.inflate(inflater)
        // assertSame shows that tips and tip name one view, as do guide and guideIcon, hint and
        // message, and the retain binding's tips and message.
        assertSame(browse.tips, browse.tip)
        assertSame(browse.guide, browse.guideIcon)
        val install = MobMaterialTrialInstallBinding.inflate(inflater)
        assertSame(install.message, install.hint)
        val retain = MobMaterialRetainBinding.inflate(inflater)
        assertSame(retain.tips, retain.message)

        // MediaCloseView counts down in its close text, then lets the click through.
        val close = MediaCloseView(app)
        var closed = false
        close.clickCallback = { closed = true }
        // A 2-second countdown: after the looper is drained once, the close text shows the
        // countdown suffix and a click is swallowed.
        close.startCountDown(2)
        shadowOf(Looper.getMainLooper()).idle()
        val closeText = close.findViewById<TextView>(R.id.close)!!
        assertTrue(closeText.text.endsWith("秒后可关闭"))
        closeText.performClick()
        assertFalse(closed)
        // Three seconds cover the two-second countdown; the text then becomes the close label,
        // padded with a space on each side, and a click reaches clickCallback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(" 关闭 ", closeText.text.toString())
        closeText.performClick()
        assertTrue(closed)
    }
}
