package com.torbebex.reader.dialog

import android.app.Application
import android.os.Looper
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.util.sp.DebugSpUtils
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.weChart.WXEntryActivity
import net.ralterio.kit.utils.user.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoginDialogsTest {
    private lateinit var app: Application

    @Before
    fun pointAtTheStandIn() {
        DebugSpUtils.serverUrl.value = BackendServer.start().url()
        app = RuntimeEnvironment.getApplication()
    }

    private fun host() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    @Test
    fun theLoginPromptSignsInWithoutShowingTheSignInScreen() {
        CommonParamsUtil.getInstance().setAgreePrivacy(1)
        val prompt = LoginPromptDialog(host())
        prompt.show()
        assertEquals("7.85", prompt.binding.amountText.text.toString())

        prompt.binding.loginButton.performClick()
        val signIn = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, signIn.component!!.className)
        // showContainer false and isSlyLogin true are the extras under which the sign-in runs
        // without its screen.
        assertFalse(signIn.getBooleanExtra("showContainer", true))
        assertTrue(signIn.getBooleanExtra("isSlyLogin", false))

        // Without its screen, the sign-in asks WeChat at once and closes on the answer.
        val controller = Robolectric.buildActivity(WXEntryActivity::class.java, signIn).setup()
        // The intent the sign-in activity started is fed back to it through newIntent, the way the
        // reply would arrive.
        controller.newIntent(shadowOf(app).nextStartedActivity)
        // The sign-in completes off the main thread, so the loop idles the main looper and sleeps
        // in real time, for at most 10 seconds, until the activity finishes.
        val end = System.currentTimeMillis() + 10_000
        while (!controller.get().isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(UserManager.isLogin())
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun theLoginRewardShowsTheAmountUntilClosed() {
        // The coin text checked below depends on the config, so the test waits up to 10 seconds
        // for requestConfig's callback before opening the dialog.
        val config = CountDownLatch(1)
        AppConfigHelper.requestConfig { config.countDown() }
        assertTrue(config.await(10, TimeUnit.SECONDS))
        var closed = false
        val reward = LoginRewardDialog(host())
        reward.showWithMessage("2.8") { closed = true }
        assertTrue(reward.isShowingDialog)
        assertEquals("2.8", reward.binding.amountText.text.toString())
        // Under this config, an amount of 2.8 is shown as 280 coins and 2.80 with two decimals.
        assertEquals("280金币≈2.80元", reward.binding.descriptionText.text.toString())

        reward.binding.iconImage.performClick()
        // Closing is completed on the main looper, so the looper is idled before closed is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(closed)
        assertFalse(reward.isShowingDialog)
    }
}
