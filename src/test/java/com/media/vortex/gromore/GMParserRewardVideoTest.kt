/*
 * Checks that GMParserRewardVideo.handleParseRewardVideo fills a params map from a GM ad only when
 * two things hold: SdkSettings holds a plugin entry for the running plugin version, and the served
 * slot matches the shown slot id. Each test builds settings with configure and then calls parse,
 * which seeds the shown slot and platform and runs the parser on the fixed gmAd map. The settings
 * live in the global SdkSettings.adSettings, so tearDown clears them after every test.
 */
package com.media.vortex.gromore

import cn.almenex.vortex.basic.config.MediaAdSettings
import cn.almenex.vortex.basic.holder.SdkSettings
import com.media.vortex.basic.manager.parse.bean.MediaParserClass
import com.media.vortex.basic.manager.parse.bean.MediaParserPlugin
import com.media.vortex.gromore.parse.GMParserRewardVideo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ConcurrentHashMap

/** GMParserRewardVideo: the parse config for the running plugin version leads it from the GM ad to the served network's fields. */
@RunWith(RobolectricTestRunner::class)
class GMParserRewardVideoTest {
    /** A GM ad whose served network object sits under "inner". */
    private val gmAd = hashMapOf("inner" to hashMapOf("slot" to "s1", "platform" to "pangle", "title" to "Pangle title"))

    @After
    fun tearDown() {
        // A plugin entry left in the global settings would be seen by a later test, which could
        // then parse when it expects not to.
        SdkSettings.adSettings = null
    }

    private fun configure(version: String) {
        SdkSettings.adSettings = MediaAdSettings().apply {
            pluginEntries = arrayListOf(MediaParserPlugin().apply {
                pluginVersion = version
                // The field named "inner" leads the parser from the GM ad into gmAd's nested map,
                // and the field names below are read from there.
                platformClasses = arrayListOf(MediaParserClass().apply { fieldName = "inner" })
                csjClasses = arrayListOf()
                // slot and platform are read from the nested fields of the same names, here "s1"
                // and "pangle", and compared with the media_slot_id and media_slot_platform seeded
                // by parse.
                slotPlatformMap = hashMapOf("slot" to arrayListOf("slot"), "platform" to arrayListOf("platform"))
                // media_title is expected to come from the nested "title" field, so a parsed ad
                // carries "Pangle title".
                fieldConfig = hashMapOf("title" to arrayListOf("title"))
            })
        }
    }

    private fun parse(shownSlotId: String) = ConcurrentHashMap<String, Any>().apply {
        // A shown slot id that differs from the nested "s1", such as "s2", leaves the ad unparsed.
        put("media_slot_id", shownSlotId)
        put("media_slot_platform", "pangle")
        // The tests read the result straight from the returned map, so the parse must be finished
        // when this call returns.
        GMParserRewardVideo.handleParseRewardVideo(gmAd, this)
    }

    @Test
    fun aPangleAdIsParsedWithTheConfigOfThePluginVersion() {
        configure("stand-in")
        val params = parse("s1")
        assertEquals("stand-in", params["parser_plugin_version"])
        assertEquals("Pangle title", params["media_title"])
    }

    @Test
    fun anAdServedFromAnotherSlotIsNotParsed() {
        configure("stand-in")
        val params = parse("s2")
        // An unparsed ad still gets media_action_type "UNKNOWN", but no content fields such as the
        // title.
        assertEquals("UNKNOWN", params["media_action_type"])
        assertEquals(null, params["media_title"])
    }

    @Test
    fun withoutAConfigForThePluginVersionNothingIsParsed() {
        configure("other-version")
        assertEquals("UNKNOWN", parse("s1")["media_action_type"])
        // With no settings at all, the parser gives the same UNKNOWN result instead of throwing.
        SdkSettings.adSettings = null
        assertEquals("UNKNOWN", parse("s1")["media_action_type"])
    }
}
