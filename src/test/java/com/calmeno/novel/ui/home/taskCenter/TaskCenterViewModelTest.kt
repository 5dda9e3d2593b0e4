package com.calmeno.novel.ui.home.taskCenter

import android.os.Looper
import com.mitabex.basic.bean.ExchangeResult
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.model.TaskCenterItem
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.sp.DebugSpUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class TaskCenterViewModelTest {
    private lateinit var server: BackendServer
    private lateinit var uid: String

    @Before
    fun signInAtTheStandIn() = runBlocking {
        server = BackendServer.start()
        DebugSpUtils.serverUrl.value = server.url()
        // The nanoTime suffix gives each test a fresh account with no coins.
        val user = ApiService.instance.loginWechat(1, "app", "exchange-" + System.nanoTime())!!.data!!
        LocalDataRepository.saveLoginUser(user)
        uid = user.uid
    }

    private fun exchange(): ExchangeResult? = answer { TaskCenterViewModel().exchangeCoin(it) }

    private fun <T> answer(call: ((T?) -> Unit) -> Unit): T? {
        var answered = false
        var result: T? = null
        // The callback may run at once or later from the looper; answered tells a null answer
        // apart from no answer.
        call {
            result = it
            answered = true
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (!answered && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(true, answered)
        return result
    }

    @Test
    fun coinsExchangeForCashInWholeHundreds() = runBlocking {
        // sign_in and read_time_task pay 150 together; one whole hundred becomes 0.01 (1 on the
        // server), leaving 50.
        ApiService.instance.requestTaskAward("sign_in", "", "")
        ApiService.instance.requestTaskAward("read_time_task", "", "")
        assertEquals(150, server.coinsOf(uid))

        val result = exchange()!!
        assertEquals(1, result.status)
        assertEquals("0.01", result.exchange_money)
        assertEquals("0.01", result.money)
        assertEquals("3", result.withdraw_progress)
        assertEquals(50, server.coinsOf(uid))
        assertEquals(1, server.cashOf(uid))
    }

    @Test
    fun tooFewCoinsAreRefusedWithTheCoinsStillMissing() = runBlocking {
        // 30 coins against the 100 an exchange needs: diff_score is 100 - 30 = 70, and neither
        // balance moves.
        ApiService.instance.requestTaskAward("coin_exchange_video", "", "")

        val result = exchange()!!
        assertEquals(0, result.status)
        assertEquals(70, result.diff_score)
        assertEquals(30, server.coinsOf(uid))
        assertEquals(0, server.cashOf(uid))
    }

    @Test
    fun aTaskRewardIsGrantedOnceThenRefused() {
        val task = TaskCenterItem().apply { action = "coin_exchange_video"; rewardAction = "coin_exchange_video" }

        val reward = answer<CommonReward> { TaskCenterViewModel().receiveTaskReward(task, it) }!!
        assertEquals(30, reward.score)
        assertEquals(30, server.coinsOf(uid))
        // The same action again answers null and pays nothing, and an unknown action does
        // likewise, so the balance stays 30.
        assertNull(answer<CommonReward> { TaskCenterViewModel().receiveActionReward("coin_exchange_video", null, it) })
        assertNull(answer<CommonReward> { TaskCenterViewModel().receiveActionReward("no_such_task", null, it) })
        assertEquals(30, server.coinsOf(uid))
    }
}
