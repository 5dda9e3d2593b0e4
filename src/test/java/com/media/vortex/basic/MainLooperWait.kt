package com.media.vortex.basic

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [done] holds, 10 s at most, and tells whether it came to hold: loads answer on
 * other threads and post back to it.
 */
fun idleUntil(done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 10_000
    // done is checked before the first idle, so a condition already true returns at once; idle
    // runs only what is due and doesn't move the clock.
    while (!done()) {
        if (System.currentTimeMillis() >= deadline) return false
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return true
}

/** Records a reward video's load, failure, show, click, reward and close into [events], in that wording. */
fun com.media.vortex.basic.bridge.type.rewardVideo.VortexRewardVideoInstance.recordEvents(events: MutableList<String>) = apply {
    insertRequestSuccessListener { events += "loaded" }
    insertRequestFailedListener { code, _ -> events += "failed $code" }
    insertMediaShowListener { events += "show" }
    insertMediaClickListener { events += "click" }
    insertMediaRewardListener { events += "reward $it" }
    insertMediaCloseListener { events += "close" }
}

/** Points the app at the backend stand-in and the ad SDK at the ad server stand-in (each started once a run); the backend. */
fun pointAtTheStandIns(): stubs.backend.BackendServer {
    val server = stubs.backend.BackendServer.start()
    com.mitabex.basic.util.sp.DebugSpUtils.serverUrl.value = server.url()
    com.media.vortex.basic.network.MediaApiService.serverUrl = stubs.adserver.AdServer.start().url()
    return server
}

/**
 * Runs [block] with the backend's media config naming a promote channel, as a promoted reader's config does, and
 * fetches the config without it afterwards.
 */
fun stubs.backend.BackendServer.withPromoteChannel(block: () -> Unit) {
    mediaConfigValue("promote_channel", "promo")
    // Fetching right after the change lets the app see the promote channel for the whole block.
    kotlinx.coroutines.runBlocking { com.torbebex.basic.helper.ModuleMediaConfigHelper.requestConfig() }
    try {
        block()
    } finally {
        // In finally, so that a failing block still leaves the config without the channel for the
        // next test.
        mediaConfigValue("promote_channel", null)
        kotlinx.coroutines.runBlocking { com.torbebex.basic.helper.ModuleMediaConfigHelper.requestConfig() }
    }
}

/**
 * Waits until the app's start has set up its ad platforms from the ad server's platform config (Kuaishou, GroMore and
 * the GDT/Baidu key), dropping those earlier tests' starts left first. To be called before the test first runs the
 * main looper, the ad SDK pointed at the ad server.
 */
fun awaitStartedPlatforms(): Boolean {
    val keys = listOf("KS", "GM", "")
    // Removing the keys first makes the wait end only on entries this start puts, not on ones
    // earlier tests left.
    keys.forEach { cn.almenex.vortex.basic.holder.SdkSettings.adCacheMap.remove(it) }
    return idleUntil { keys.all { cn.almenex.vortex.basic.holder.SdkSettings.adCacheMap.containsKey(it) } }
}

/**
 * The logs the ad server holds once [done] holds for them, 10 s at most. The SDK uploads its queue when it holds
 * retryCount logs or after a minute without a new one, on a thread that may sleep for minutes on a clock earlier
 * tests moved: here it sends what it holds and is woken, as a late log wakes it.
 */
fun awaitUploadedLogs(server: stubs.adserver.AdServer, done: (List<com.google.gson.JsonObject>) -> Boolean): List<com.google.gson.JsonObject> {
    val settings = cn.almenex.vortex.basic.holder.SdkSettings
    val count = settings.retryCount
    // A retryCount of 1 makes a single log enough to send; the old value is put back in finally.
    settings.retryCount = 1
    try {
        val reports = com.media.vortex.basic.manager.report.MediaReportManager
        // wakeReportThread is private, so it is reached by reflection and called every 100 ms to
        // end the report thread's sleep.
        val wake = reports.javaClass.getDeclaredMethod("wakeReportThread").apply { isAccessible = true }
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(server.uploadedLogs()) && System.currentTimeMillis() < deadline) {
            wake.invoke(reports)
            Thread.sleep(100)
        }
    } finally {
        settings.retryCount = count
    }
    return server.uploadedLogs()
}
