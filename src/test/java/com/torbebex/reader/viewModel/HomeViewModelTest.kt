/*
 * Runs HomeViewModel against BackendServer with a signed-in user. Setup points the app at a fresh
 * server, signs in through ApiService.loginWechat with a code built from System.nanoTime, and
 * saves the result as the login user. Each test passes callbacks to the model and polls with
 * idleUntil until the callback has written its local variable. The first test walks the whole
 * sign-in cycle: the config reads unsigned, a claim pays 100, the state reads signed, and a second
 * claim gives null.
 */
package com.torbebex.reader.viewModel

import com.media.vortex.basic.idleUntil
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.sp.DebugSpUtils
import com.torbebex.basic.bean.response.actual.SignConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    @Before
    fun signInAtTheStandIn() = runBlocking {
        DebugSpUtils.serverUrl.value = BackendServer.start().url()
        // The nanoTime suffix means no two setups send the same code to the server.
        LocalDataRepository.saveLoginUser(ApiService.instance.loginWechat(1, "app", "home-" + System.nanoTime())!!.data!!)
    }

    @Test
    fun signingInClaimsTheRewardOnceAndTurnsTheConfigToSigned() {
        val model = HomeViewModel()
        var config: SignConfig? = null
        model.requestSignConfig { config = it }
        idleUntil { config != null }
        assertEquals(0, config!!.signed)

        var reward: CommonReward? = null
        // The first claim for "sign_in" returns a CommonReward with score 100, and it also turns
        // the model's sign config to signed.
        model.claimSignReward("sign_in", null) { reward = it }
        idleUntil { reward != null }
        assertEquals(100, reward!!.score)

        var signed: Boolean? = null
        model.requestSignState { signed = it }
        idleUntil { signed != null }
        assertEquals(true, signed)
        assertEquals(1, model.signInConfigData().value!!.signed)

        // Starts non-null, so the wait ends only once the callback sets it to null: a second claim
        // on the same day pays nothing.
        var again: CommonReward? = CommonReward()
        model.claimSignReward("sign_in", null) { again = it }
        idleUntil { again == null }
        assertNull(again)
    }

    @Test
    fun theTaskCenterShowsTheDailyTasks() {
        val model = HomeViewModel()
        model.refreshTaskCenter()
        idleUntil { model.taskCenterData().value != null }
        // The daily tasks must come back in this exact order of actions.
        assertEquals(listOf("read_chapter", "sign_in_open", "read_time_task"), model.taskCenterData().value!!.dailyTask!!.map { it.action })
    }
}
