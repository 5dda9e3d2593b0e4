/*
 * Checks that MediaParserFieldsHelper reads a platform ad object by configured field paths and
 * writes media_ keys into a map. The config maps each output name to a path of names walked from
 * the ad, through maps and lists. The three cases differ only in the material map, which decides
 * the title fallback and the action type.
 */
package com.media.vortex.basic.manager.parse

import com.media.vortex.basic.manager.parse.fields.MediaParserFieldsHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ConcurrentHashMap

/** A platform ad object as its SDK would hold it: private fields, a nested material with an image list. */
private class PlatformImage(private val url: String)
/**
 * id lives in a private field of the superclass, so the parser has to reach fields declared above
 * the ad's own class.
 */
private open class PlatformBase(private val id: String)
private class PlatformAd(id: String, private val material: Map<String, Any?>) : PlatformBase(id) {
    /**
     * images has no backing field, only this method; the second image's empty url is dropped from
     * the parsed list.
     */
    fun images() = listOf(PlatformImage("https://img.example/1.png"), PlatformImage(""))
}

@RunWith(RobolectricTestRunner::class)
class MediaParserFieldsTest {
    private val config = hashMapOf(
        "id" to arrayListOf("id"),
        "title" to arrayListOf("material", "title"),
        "app_name" to arrayListOf("material", "app_name"),
        "description" to arrayListOf("material", "description"),
        "image" to arrayListOf("images", "url"),
        "download_url" to arrayListOf("material", "download_url"),
        "link_url" to arrayListOf("material", "link_url"),
    )

    /**
     * A ConcurrentHashMap rejects null keys and values, so everything the parser writes here is
     * non-null.
     */
    private fun parse(material: Map<String, Any?>) = ConcurrentHashMap<String, Any>().also {
        MediaParserFieldsHelper.parseMediaObject(PlatformAd("ad-7", material), it, config)
    }

    @Test
    fun aPlatformAdIsReadByItsFieldPathsAndGetsItsAction() {
        val download = parse(mapOf("app_name" to "Reader", "download_url" to "https://dl.example/app.apk"))
        assertEquals("ad-7", download["media_request_id"])
        // No title: the app name stands in for it.
        assertEquals("Reader", download["media_title"])
        // Only the non-empty url of the two images survives.
        assertEquals(arrayListOf("https://img.example/1.png"), download["media_images"])
        assertEquals("DOWNLOAD", download["media_action_type"])

        // A link_url without a download_url gives H5; having neither gives UNKNOWN.
        assertEquals("H5", parse(mapOf("title" to "T", "link_url" to "https://ad.example"))["media_action_type"])
        assertEquals("UNKNOWN", parse(mapOf("title" to "T"))["media_action_type"])
    }
}
