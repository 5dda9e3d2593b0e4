/*
 * Runs the withdraw page against the local backend server. The test logs in a new user, earns a
 * sign-in reward and exchanges it before the activity starts, then reads the balance text and the
 * toast shown after tapping withdraw. The API calls run inside runBlocking, so the account state
 * exists before the page loads it.
 */
package com.calmeno.novel.ui.account

import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.media.vortex.basic.idleUntil
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.sp.DebugSpUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class WithdrawActivityTest {

    @Test
    fun theBalanceShowsAndAWithdrawGetsTheBackendsAnswer() = runBlocking {
        DebugSpUtils.serverUrl.value = BackendServer.start().url()
        // The nanoTime suffix gives each run a new account, so coins and balance from earlier runs
        // don't carry over.
        LocalDataRepository.saveLoginUser(ApiService.instance.loginWechat(1, "app", "withdraw-" + System.nanoTime())!!.data!!)
        ApiService.instance.requestTaskAward("sign_in", "", "")
        // Exchanging turns the sign-in coins into money, which is why the balance reads 0 coins
        // and 0.01.
        ApiService.instance.exchangeMoney()

        val activity = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        val page = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val balance = page.getChildAt(0) as TextView
        // The text stays empty until the balance answer arrives, so this waits for the load.
        idleUntil { balance.text.isNotEmpty() }
        assertEquals("金币：0\n余额：0.01元", balance.text.toString())

        (page.getChildAt(1) as Button).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("提现服务暂不可用", ShadowToast.getTextOfLatestToast())
    }
}
