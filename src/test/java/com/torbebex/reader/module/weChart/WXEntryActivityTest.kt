/*
 * Exercises the sign-in screen end to end against BackendServer: the privacy tick that gates
 * sign-in, a full sign-in started from the home Mine tab, a promote channel that pre-ticks the
 * agreement, and a refusal from WeChat. Setup points DebugSpUtils.serverUrl at a freshly started
 * server. It also registers a receiver that collects every login-success broadcast into
 * successBroadcasts. Each test builds the screen from the intent queued on the shadow application,
 * drives views by id, and feeds WeChat's answer back through controller.newIntent. It then checks
 * UserManager, LocalDataRepository, the activity result, toasts, dialogs and the broadcast count.
 */
package com.torbebex.reader.module.weChart

import com.media.vortex.basic.idleUntil
import com.media.vortex.basic.withPromoteChannel
import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.util.sp.DebugSpUtils
import com.renrilio.ninenine.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.torbebex.basic.BasicConstants
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.home.findText
import net.ralterio.kit.utils.user.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    private lateinit var app: Application
    /**
     * Filled only by the receiver from setup; a successful sign-in must add exactly one intent,
     * and a refused one none.
     */
    private val successBroadcasts = ArrayList<Intent>()

    @Before
    fun pointAtTheStandIn() {
        // The server URL is set before anything else runs, so every request in the test goes to
        // this server.
        DebugSpUtils.serverUrl.value = BackendServer.start().url()
        app = RuntimeEnvironment.getApplication()
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                successBroadcasts.add(intent)
            }
        }, IntentFilter(BasicConstants.getLoginSuccessAction()))
    }

    /** Opens the sign-in screen the way the task center does. */
    private fun openSignIn(): ActivityController<WXEntryActivity> {
        WXEntryActivity.startLogin(app)
        // startLogin only queues an intent on the shadow application; building the controller from
        // that same intent gives the screen its extras.
        return Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /**
     * The !! makes a bad id fail right at the lookup, with a NullPointerException, rather than at
     * a later call.
     */
    private fun Activity.view(id: Int): View = findViewById<View>(id)!!

    @Test
    fun tickingPrivacyAndSigningInFromMineSavesTheUserAndMineShowsIt() {
        val config = CountDownLatch(1)
        AppConfigHelper.requestConfig { config.countDown() }
        // The config request must complete before home is built; await returns false after 10
        // seconds, which fails the test here.
        assertTrue(config.await(10, TimeUnit.SECONDS))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val mine = home.get().window.decorView
        // Checking the Mine tab makes home show the not-signed-in label, which idleUntil then
        // waits for.
        home.get().findViewById<RadioGroup>(R.id.home_tabs)!!.check(R.id.home_tab_mine)
        assertTrue(idleUntil { findText(mine, "未登录") != null })
        home.get().view(R.id.user_info_layout).performClick()
        // The click on user_info_layout queued the sign-in intent; the screen is built from it, as
        // openSignIn does.
        val controller = Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val screen = controller.get()
        assertEquals("登录后预计可领取7.85元", screen.findViewById<TextView>(R.id.red_pack_text)!!.text.toString())
        assertFalse(screen.view(R.id.agree_check).isSelected)
        // A click on the message view sets the agreement tick that sign-in needs.
        screen.view(R.id.message).performClick()
        assertTrue(screen.view(R.id.agree_check).isSelected)

        screen.view(R.id.login_button).performClick()
        // WeChat answers through the entry activity it knows: <package>.wxapi.WXEntryActivity.
        val answer = shadowOf(app).nextStartedActivity
        assertEquals("${app.packageName}.wxapi.WXEntryActivity", answer.component!!.className)
        // Resolved through the package manager: an activity-alias reports targetActivity, a plain
        // activity reports name, and either must be this class.
        val target = app.packageManager.resolveActivity(answer, 0)!!.activityInfo
        assertEquals(WXEntryActivity::class.java.name, target.targetActivity ?: target.name)
        // The answer intent reaches the already open screen through onNewIntent, as WeChat's reply
        // would.
        controller.newIntent(answer)
        // The result of this wait is not asserted; the checks below cover both the finishing
        // screen and the broadcast.
        idleUntil { screen.isFinishing && successBroadcasts.isNotEmpty() }

        val user = UserManager.getUser()!!
        assertTrue(UserManager.isLogin())
        assertEquals(user.uid, LocalDataRepository.getLoginUser()!!.uid)
        assertEquals(1, successBroadcasts.size)
        // RESULT_OK is what the screen that started the sign-in receives.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())

        // Home hears of it: Mine shows the user and the sign-in dialog is offered, without a restart.
        assertTrue(idleUntil { findText(mine, user.nickname) != null && HomeActivity.isPopupShowing() })
        assertNotNull(findText(mine, "ID: ${user.uid}"))
        // Home is taken through pause, stop and destroy before the test ends.
        home.pause().stop().destroy()
    }

    @Test
    fun withoutThePrivacyTickSignInWaitsForConsent() {
        val screen = openSignIn().get()

        screen.view(R.id.login_button).performClick()
        // Without the tick, the click starts no activity and shows an AlertDialog asking for
        // consent.
        assertNull(shadowOf(app).nextStartedActivity)
        val declined = ShadowDialog.getLatestDialog() as AlertDialog
        // The negative button keeps everything as it was: nothing starts, the tick stays off, and
        // the stored privacy agreement stays 0.
        declined.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(screen.view(R.id.agree_check).isSelected)
        assertEquals(0, CommonParamsUtil.getInstance().getAgreePrivacy())

        screen.view(R.id.login_button).performClick()
        val agreed = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button both sets the tick, with the agreement stored as 1, and goes on to
        // start sign-in.
        agreed.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(shadowOf(app).nextStartedActivity)
        assertTrue(screen.view(R.id.agree_check).isSelected)
        assertEquals(1, CommonParamsUtil.getInstance().getAgreePrivacy())
    }

    @Test
    fun aReaderFromAPromoteChannelFindsTheAgreementTicked() {
        // The block runs while the server is set to a promote channel.
        BackendServer.start().withPromoteChannel {
            val screen = openSignIn().get()
            assertTrue(screen.view(R.id.agree_check).isSelected)
            // The screen fetches the config again; the tick stays.
            val until = System.currentTimeMillis() + 2000
            // Keeps the main looper idling until two seconds of wall time have passed, so the
            // screen's repeated config fetch has time to come back.
            idleUntil { System.currentTimeMillis() > until }
            assertTrue(screen.view(R.id.agree_check).isSelected)
        }
    }

    @Test
    fun aRefusedSignInLeavesNoUserAndShowsTheError() {
        val controller = openSignIn()
        val screen = controller.get()
        screen.view(R.id.message).performClick()
        screen.view(R.id.login_button).performClick()
        assertNotNull(shadowOf(app).nextStartedActivity)

        // The user says no in WeChat, which answers without a code.
        val refusal = Bundle().also { SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }.toBundle(it) }
        controller.newIntent(Intent().putExtras(refusal))
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(UserManager.isLogin())
        assertNull(LocalDataRepository.getLoginUser())
        assertEquals("微信登录失败～", ShadowToast.getTextOfLatestToast())
        assertTrue(successBroadcasts.isEmpty())
        // After a refusal the screen stays open for another try, and the latest dialog is not
        // showing.
        assertFalse(screen.isFinishing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
