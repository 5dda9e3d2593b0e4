/*
 * Tests the price vault and BiddingManager under Robolectric. The first test registers an entry
 * and checks that its token verifies. It then checks that three entries fail: one whose token has
 * a byte changed, one whose price handle has its lowest bit flipped, and one that was never
 * registered. The second test reads, through getEcpm2, the eCPM that each SDK's ad type reports,
 * and expects -1 for an object that is no ad.
 */
package cn.almenex.vortex.basic.bidding

import com.baidu.mobads.sdk.api.NativeResponse
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.kwad.sdk.api.KsRewardVideoAd
import com.media.vortex.basic.security.MediaPriceVault
import com.qq.e.ads.nativ.NativeUnifiedADData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The price vault as the bidding check uses it. The app's start (MediaVortex.insertApplication)
 * initialises the vault; its native library is absent here, so its Kotlin path runs.
 */
@RunWith(RobolectricTestRunner::class)
class BiddingManagerTest {

    /**
     * Builds an entry with fixed media and request ids, so only the price and the wrapped ad
     * object vary.
     */
    private fun entry(eCPM: Int, original: Any = Any()) = MediaParamEntry("media-1", "request-1", eCPM, 0, original)

    @Test
    fun aRegisteredPriceTokenVerifiesAndATamperedOneDoesNot() {
        val registered = entry(300)
        BiddingManager.register(registered)
        // Only an initialised vault masks the price in its handle.
        assertNotEquals(300L, registered.timestamp)
        assertTrue(BiddingManager.verifyToken(registered))
        assertEquals(300, MediaPriceVault.loadPrice(registered))

        val forgedToken = entry(300).apply {
            timestamp = registered.timestamp
            // The token is copied before its first byte is bumped, so the registered entry's token
            // stays intact for the later checks.
            token = registered.token!!.copyOf().also { it[0] = (it[0] + 1).toByte() }
        }
        assertFalse(BiddingManager.verifyToken(forgedToken))

        // A changed price handle loads another price, which the token was not made for.
        val forgedPrice = entry(300).apply {
            timestamp = registered.timestamp xor 1L
            token = registered.token
        }
        assertFalse(BiddingManager.verifyToken(forgedPrice))

        // An entry that was never registered fails even at the same price.
        assertFalse(BiddingManager.verifyToken(entry(300)))
    }

    @Test
    fun getEcpm2ReadsThePriceOfEachSdksAdAndMinusOneForAnUnknownType() {
        fun ecpm(original: Any) = MediaPriceVault.getEcpm2(entry(0, original))

        // GroMore gives the price as text and it is truncated; no price reads as 0.
        assertEquals(123, ecpm(MediationAdEcpmInfo("123.7", "request-1")))
        assertEquals(0, ecpm(MediationAdEcpmInfo(null, "request-1")))

        assertEquals(250, ecpm(object : KsRewardVideoAd {
            override fun getECPM() = 250
        }))

        assertEquals(180, ecpm(object : NativeUnifiedADData {
            override fun getECPM() = 180
            override fun getExtraInfo(): Map<String, Any> = emptyMap()
            override fun getAppStatus() = 0
        }))

        fun baidu(level: String?) = object : NativeResponse {
            override fun getAdDataForKey(key: String?): String? = null
            override fun getECPMLevel() = level
        }
        assertEquals(90, ecpm(baidu("90")))
        // An empty level reads 0, the same as a missing price.
        assertEquals(0, ecpm(baidu("")))

        assertEquals(-1, ecpm("not an ad"))
    }
}
