package com.torbebex.reader.dialog

import android.app.Activity
import com.google.gson.JsonParser
import com.media.vortex.basic.pointAtTheStandIns
import com.media.vortex.basic.awaitStartedPlatforms
import com.media.vortex.basic.idleUntil
import com.mitabex.basic.model.CommonReward
import com.renrezo.base.utils.DeviceIdProvider
import net.ralterio.kit.mob.common.bean.YouthMediaExtra
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class BasicMobMediaTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // The returned server is kept so the test can read coins and reward extras;
        // awaitStartedPlatforms holds setUp until the platforms are ready to serve.
        server = pointAtTheStandIns()
        awaitStartedPlatforms()
    }

    @Test
    fun aWatchedMixedAdIsHandedOnAndItsRewardPaid() {
        val hooks = mutableListOf<String>()
        // The anonymous subclass overrides the two hooks only to record when the media calls them.
        val media = object : BasicMobMedia(Robolectric.buildActivity(Activity::class.java).setup().get()) {
            override fun onReloadStart() { hooks += "reload" }
            override fun onMediaRefresh() { hooks += "refresh" }
        }
        var closed: Pair<Boolean, YouthMediaExtra?>? = null
        // The reader's mixed position (766) plays a reward video of the app's platforms.
        media.requestMobMixedMedia(true, onMediaClose = { exposed, extra -> closed = exposed to extra })
        // The ad completes asynchronously, so the looper is idled until the close callback sets
        // closed.
        idleUntil { closed != null }
        assertTrue(closed!!.first)
        assertEquals("766", closed!!.second!!.position_id)
        // Refreshed once when the ad arrived and once after it closed.
        assertEquals(listOf("reload", "refresh", "refresh"), hooks)

        val device = DeviceIdProvider.getDeviceId().orEmpty()
        // The balance is read before the request, so the check below compares a difference of
        // exactly 100 rather than an absolute value.
        val before = server.coinsOf(device)
        var reward: CommonReward? = null
        // The close extra is passed on so that the reward request can name the ad that was
        // watched.
        media.requestMediaReward("sign_in_double", closed!!.second) { reward = it }
        idleUntil { reward != null }
        assertEquals(100, reward!!.score)
        assertEquals(before + 100, server.coinsOf(device))
        // The reward request names the ad's platform, its id and its price.
        val extra = JsonParser.parseString(server.rewardExtras().last()).asJsonObject
        // Each platform's expected price as a string; the extra must carry the price of whichever
        // platform served the ad, so the check holds for either one.
        val prices = mapOf("KS" to "80", "GM" to "120")
        assertEquals(prices[extra["slot_platform"].asString], extra["slot_price"].asString)
        assertEquals(closed!!.second!!.media_slot_id, extra["media_slot_id"].asString)
        // The slot id must be a real id, neither a platform key nor empty.
        assertTrue(extra["media_slot_id"].asString !in prices.keys + "")
    }
}
