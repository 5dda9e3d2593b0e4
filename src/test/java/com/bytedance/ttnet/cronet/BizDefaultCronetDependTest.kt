/*
 * Checks the JSON that BizDefaultCronetDepend builds as the network stack's domain defaults. Each
 * test reads the data object after injecting either nothing or a dependency that implements the
 * HTTP/2, HTTP DNS and multi-network interfaces. The injection is static state on the class, so
 * every test injects its own before calling getGetDomainDefaultJSON, and the last injection stays
 * in place for later tests. Together the tests pin the built-in values, how each setting is merged
 * or filtered into its fragment, and the exception when there are too few detect hosts.
 */
package com.bytedance.ttnet.cronet

import com.bytedance.ttnet.Http2Config
import com.bytedance.ttnet.HttpDnsConfig
import com.bytedance.ttnet.IHttp2Depend
import com.bytedance.ttnet.IHttpDnsDepend
import com.bytedance.ttnet.IMultiNetworkDepend
import com.bytedance.ttnet.MultiNetworkConfig
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BizDefaultCronetDependTest {

    /** A business dependency with HTTP/2, HTTP DNS and multi-network settings. */
    private class Depend(val hosts: List<String>) : IHttp2Depend, IHttpDnsDepend, IMultiNetworkDepend {
        override fun getHttp2Config() = Http2Config().apply {
            pingKeepAliveEnabled = false
            pingKeepAliveInterval = 15
            pingKeepAliveHosts = listOf("api.example:443")
            // The zero count exercises the filtering of non-positive counts, and linkedMapOf keeps
            // the entries in insertion order.
            preconnectUrls = linkedMapOf("https://api.example" to 2, "https://none.example" to 0)
        }

        override fun getHttpDnsConfig() = HttpDnsConfig().apply {
            httpdnsTimeout = 3
            // The second pattern is not a valid regular expression, and only the first is expected
            // in the output list.
            httpdnsWhiteListRegex = listOf(".*[.]example", "([bad")
            enableAsyncHttpdns = true
        }

        override fun getMultiNetworkConfig() = MultiNetworkConfig().apply {
            enable = true
            CellToWifiDetectTargetHosts = hosts
        }

        /**
         * Left empty because these tests only read configuration and never trigger a network state
         * change.
         */
        override fun onMultiNetworkStateChanged(oldStatus: Int, newStatus: Int) {}
    }

    /**
     * Parses the whole returned string and keeps only its data object; getJSONObject throws if
     * that object is missing.
     */
    private fun config() = JSONObject(BizDefaultCronetDepend.INSTANCE.getGetDomainDefaultJSON()).getJSONObject("data")

    /**
     * Turns a JSON array into a Kotlin list, so a whole array can be compared with a single
     * assertEquals.
     */
    private fun JSONArray.strings() = (0 until length()).map { getString(it) }

    @Test
    fun withoutADependencyTheBuiltInConfigIsValidJson() {
        // Clears any dependency an earlier test left behind, because the injection is shared
        // static state.
        BizDefaultCronetDepend.inJect(null)
        val data = config()
        val h2 = data.getJSONObject("ttnet_h2_config")
        // The flag is written as an integer, 1 for enabled, rather than as a JSON boolean.
        assertEquals(1, h2.getInt("ping_keepalive_enabled"))
        assertEquals(30, h2.getInt("ping_keepalive_interval"))
        assertEquals(listOf("httpdns.volcengineapi.com:443"), h2.getJSONArray("ping_keepalive_hosts").strings())
        assertEquals(5, data.getInt("ttnet_http_dns_timeout"))
        assertFalse(data.has("ttnet_multinetwork_config"))
        assertFalse(data.has("ttnet_preconnect_urls"))
        assertNull(BizDefaultCronetDepend.INSTANCE.quicHint)
        assertFalse(BizDefaultCronetDepend.INSTANCE.isEnableQuic)
    }

    @Test
    fun theDependencysSettingsGoIntoTheirFragments() {
        BizDefaultCronetDepend.inJect(Depend(listOf("a.example", "b.example")))
        val data = config()
        val h2 = data.getJSONObject("ttnet_h2_config")
        assertEquals(0, h2.getInt("ping_keepalive_enabled"))
        assertEquals(15, h2.getInt("ping_keepalive_interval"))
        // The caller's hosts come after the built-in one.
        assertEquals(listOf("httpdns.volcengineapi.com:443", "api.example:443"), h2.getJSONArray("ping_keepalive_hosts").strings())
        // Only preconnect URLs with a positive count are kept.
        val preconnect = data.getJSONObject("ttnet_preconnect_urls")
        assertEquals(2, preconnect.getInt("https://api.example"))
        assertFalse(preconnect.has("https://none.example"))
        assertEquals(3, data.getInt("ttnet_http_dns_timeout"))
        assertEquals(listOf(".*[.]example"), data.getJSONArray("ttnet_http_dns_host_white_list_regex").strings())
        // Only the key's presence is checked; the form of the async setting inside it is not
        // pinned.
        assertTrue(data.has("ttnet_async_httpdns_config"))
        val multi = data.getJSONObject("ttnet_multinetwork_config")
        assertEquals(listOf("a.example", "b.example"),
            multi.getJSONObject("cellular_to_wifi_conf").getJSONArray("detect_target_hosts").strings())
    }

    @Test(expected = IllegalArgumentException::class)
    fun multiNetworkNeedsTwoDetectHosts() {
        // Only one detect host is given, so building the JSON is expected to throw.
        BizDefaultCronetDepend.inJect(Depend(listOf("a.example")))
        BizDefaultCronetDepend.INSTANCE.getGetDomainDefaultJSON()
    }
}
