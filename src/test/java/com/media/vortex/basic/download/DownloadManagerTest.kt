/*
 * Runs DownloadManager against a local HttpServer under Robolectric and follows a DownloadTask2
 * through its statuses by polling the task. The server sends the same 64 KiB body for every path
 * but two: flaky.apk answers 404 to the first request of a test, and slow.apk holds back its
 * second half until release is counted down. Tests read the posted notification's texts, fire the
 * notification button's pendingIntent to pause, resume or retry, and check the file on disk and
 * any activity started to open it. setUp resets DownloadManager's shared state, so tasks and
 * notifications from one test don't carry into the next.
 */
package com.media.vortex.basic.download

import com.media.vortex.basic.idleUntil
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.task.DownloadTask2
import com.media.vortex.basic.R
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {
    /**
     * 65536 bytes in a repeating, non-constant pattern, so a short, doubled or misordered write
     * fails the byte-for-byte comparison.
     */
    private val body = ByteArray(64 * 1024) { (it % 251).toByte() }
    /**
     * Gate for the second half of slow.apk; tearDown counts it down so that no handler is left
     * waiting.
     */
    private val release = CountDownLatch(1)
    /**
     * Counts every request to any path. flaky.apk fails only when it is the first request of the
     * test, and the duplicate check expects exactly one request.
     */
    private val requests = AtomicInteger()
    private lateinit var server: HttpServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        SdkSettings.application = app
        DownloadManager.notificationManager = null
        DownloadManager.activeTasks.clear()
        DownloadManager.downloadTasks.clear()
        // FileProvider keeps its roots for the process; each test has new app dirs.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // Port 0 lets the system pick a free port, which task reads back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A thread pool keeps the server answering while slow.apk's handler waits on release;
        // without an executor, requests would be handled on the server's single dispatcher thread.
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/") { exchange ->
            val request = requests.incrementAndGet()
            val path = exchange.requestURI.path
            if (path == "/flaky.apk" && request == 1) {
                // A length of -1 means no response body, so the download gets a 404 with nothing
                // to save.
                exchange.sendResponseHeaders(404, -1)
            } else {
                // slow.apk: the second half waits for the test's go.
                exchange.sendResponseHeaders(200, body.size.toLong())
                // 32768 bytes are written and flushed first, so the client sees progress before
                // slow.apk blocks.
                exchange.responseBody.write(body, 0, body.size / 2)
                exchange.responseBody.flush()
                if (path == "/slow.apk") release.await(5, TimeUnit.SECONDS)
                exchange.responseBody.write(body, body.size / 2, body.size / 2)
            }
            exchange.close()
        }
        server.start()
    }

    @After
    fun tearDown() {
        // Frees any handler still waiting on release before the server stops with no delay.
        release.countDown()
        server.stop(0)
    }

    private fun task(name: String) = DownloadTask2(
        "http://127.0.0.1:${server.address.port}/$name",
        File(app.externalCacheDir, name).path,
        title = "Demo",
        desc = "An advertised app"
    )

    /**
     * The result of idleUntil is asserted, so a condition that is never met fails the test instead
     * of letting it run on.
     */
    private fun waitFor(condition: () -> Boolean) = assertTrue(idleUntil(condition))

    /** The notification's title, progress and action texts. */
    private fun notificationTexts(task: DownloadTask2): List<String> {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Applies the notification's content RemoteViews into a throwaway parent to read the texts
        // it shows.
        val view = shadowOf(manager).getNotification(task.notifyId).contentView.apply(app, FrameLayout(app))
        return listOf(R.id.tv_notify_download_title, R.id.tv_notify_download_progress, R.id.bu_notify_download_action)
            .map { view.findViewById<TextView>(it)!!.text.toString() }
    }

    @Test
    fun anApkIsDownloadedWithItsNotificationAndHandedToTheInstaller() {
        val task = task("app.apk")
        DownloadManager.enqueueDownload(app, task)
        // Status 2 is the state in which every test checks the finished file.
        waitFor { task.status == 2 }

        assertArrayEquals(body, File(task.path!!).readBytes())
        assertEquals(listOf("Demo", "100%", "立即安装"), notificationTexts(task))
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        // The installer gets a content URI under the FileProvider root for the external cache, not
        // a file path.
        assertEquals("content://com.renrilio.ninenine.YouthMobProvider/mob_external_cache/app.apk", install.data.toString())
    }

    @Test
    fun aFinishedFileThatNoAppOpensStaysDownloaded() {
        // With checkActivities on, starting an intent that no activity resolves throws instead of
        // being recorded. A PDF with no viewer therefore cannot be opened, yet the task still
        // finishes and nothing is started.
        shadowOf(app).checkActivities(true)
        val task = task("guide.pdf").apply { type = "FILE" }
        DownloadManager.enqueueDownload(app, task)
        waitFor { task.status == 2 }
        assertArrayEquals(body, File(task.path!!).readBytes())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theNotificationButtonPausesAndResumesTheDownload() {
        val task = task("slow.apk")
        DownloadManager.enqueueDownload(app, task)
        // Status 1 with progress above zero means the first half has arrived and the handler is
        // now waiting on release.
        waitFor { task.status == 1 && task.progress > 0 }
        assertEquals("暂停下载", notificationTexts(task)[2])

        // Asked again while it runs: no second download.
        DownloadManager.enqueueDownload(app, task("slow.apk"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("已存在相同的下载任务，请您耐心等待~", ShadowToast.getTextOfLatestToast())
        assertEquals(1, requests.get())

        // The notification button's intent pauses the running download, and the partial file is
        // removed.
        task.pendingIntent!!.send()
        waitFor { task.status == 3 }
        assertEquals("继续下载", notificationTexts(task)[2])
        assertFalse(File(task.path!!).exists())

        // The gate is opened before resuming, so the resumed download can receive the whole body.
        release.countDown()
        task.pendingIntent!!.send()
        waitFor { task.status == 2 }
        assertArrayEquals(body, File(task.path!!).readBytes())
    }

    @Test
    fun aFailedDownloadOffersToTryAgain() {
        val task = task("flaky.apk")
        DownloadManager.enqueueDownload(app, task)
        // The first request gets a 404, so the task reaches status 4 with no file, and no
        // installer is started.
        waitFor { task.status == 4 }
        assertEquals("继续下载", notificationTexts(task)[2])
        assertFalse(File(task.path!!).exists())
        assertNull(shadowOf(app).nextStartedActivity)

        // Retrying makes a second request, which the server answers in full.
        task.pendingIntent!!.send()
        waitFor { task.status == 2 }
        assertArrayEquals(body, File(task.path!!).readBytes())
    }
}
