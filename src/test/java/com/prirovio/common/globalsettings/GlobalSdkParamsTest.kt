/*
 * Checks the rules of GlobalSdkParams' settings. The first initSettings stores its own copy of the
 * given JSON and notifies listeners once. Later calls still return true but change nothing. Each
 * read of settings returns a fresh copy.
 */
package com.prirovio.common.globalsettings

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlobalSdkParamsTest {

    @Test
    fun theFirstSettingsHoldAndEveryReadIsACopy() {
        val params = GlobalSdkParams.getInstance()
        val notices = ArrayList<Int>()
        params.addListener { notices.add(it) }
        val given = JSONObject().put("region", "cn").put("log_level", 3)

        assertTrue(params.initSettings(given))
        given.put("region", "changed")
        // Changing the given object after the call leaves the stored value untouched, so
        // initSettings kept a copy.
        assertEquals("cn", params.settings.getString("region"))
        assertEquals(listOf(0), notices)

        // A later call is accepted but changes nothing and tells no one.
        assertTrue(params.initSettings(JSONObject().put("region", "us")))
        assertEquals("cn", params.settings.getString("region"))
        assertEquals(listOf(0), notices)

        val read = params.settings
        read.put("log_level", 0)
        // Writing to a read copy changes neither the next read nor the stored log_level of 3.
        assertNotSame(read, params.settings)
        assertEquals(3, params.settings.getInt("log_level"))
    }
}
