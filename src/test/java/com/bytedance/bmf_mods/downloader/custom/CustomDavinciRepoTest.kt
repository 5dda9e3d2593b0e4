/*
 * Tests CustomDavinciRepo against a local HTTP server on a free port. The model lookup for "sr"
 * answers its file uri and first key, "broken" answers code -4001, and downloading the model file
 * writes its exact bytes. The server is stopped after each test.
 */
package com.bytedance.bmf_mods.downloader.custom

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class CustomDavinciRepoTest {
    /** The model host: the model "sr" has a file, "broken" lacks its download keys. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val query = exchange.requestURI.query.orEmpty()
            val body = when {
                exchange.requestURI.path == "/models/sr.bin" -> "MODEL"
                "model_name=sr" in query -> """{"status_code":0,"data":{"arithmetics":{"cakeCook":[
                    {"name":"sr","file_url":{"uri":"models/sr.bin","url_list":["key-1"]}}]}}}"""
                else -> """{"status_code":0,"data":{"arithmetics":{"cakeCook":[{"name":"broken"}]}}}"""
            }.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val host = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    private fun downloadUrl(model: String): List<Any?> {
        var answer: List<Any?>? = null
        // The callback may come on another thread or through the main looper, so the loop below
        // both idles the looper and sleeps.
        CustomDavinciRepo.getDownloadUrl(host, "access", model, "phone") { code, msg, url, key ->
            answer = listOf(code, msg, url, key)
        }
        val end = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If ten seconds pass without an answer, !! throws and the test fails.
        return answer!!
    }

    @Test
    fun findsTheModelsUrlAndDownloadsIt() {
        // The url comes back as file_url's uri, and the key as the first entry of url_list.
        assertEquals(listOf(0, "", "models/sr.bin", "key-1"), downloadUrl("sr"))
        assertEquals(-4001, downloadUrl("broken")[0])

        val file = File.createTempFile("model", ".bin")
        assertTrue(CustomDavinciRepo.downloadFile("$host/models/sr.bin", file))
        assertEquals("MODEL", file.readText())
    }
}
