/*
 * Queues log strings in memory, optionally saving them through MediaDatabaseHelper, and one
 * background thread polls that queue, gzips and Base64-encodes a batch, and posts it
 * asynchronously with OkHttp. A two-permit semaphore limits uploads in flight: the thread takes a
 * permit before building a batch, and the callback or the error path gives it back. Failed batches
 * are re-queued without being saved again, and successful ones have their database rows deleted by
 * the string's hash key. initialize must run first to restore saved logs and start the thread.
 */
package com.media.vortex.basic.manager.report

import android.os.SystemClock
import android.util.Base64
import cn.almenex.vortex.basic.device.DeviceInfo
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.util.CommonUtils
import com.media.vortex.basic.database.MediaDatabaseHelper
import com.media.vortex.basic.handler.VortexCrashHandler
import com.media.vortex.basic.helper.network.MediaNetworkConnectionHelper
import com.media.vortex.basic.manager.report.bean.MobMediaReport
import com.media.vortex.basic.network.MediaApiService
import com.media.vortex.basic.private_.MediaPrivateLogger
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Semaphore
import java.util.zip.GZIPOutputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

/**
 * 媒体日志上报管理器
 *
 * 负责日志队列管理、批量上报调度、失败重试以及数据持久化清理。
 * 采用生产者-消费者模型，后台线程 [ReportThread] 负责消费队列并发起网络请求。
 */
object MediaReportManager {

    private val classTarget: String = MediaReportManager::class.java.simpleName

    /** 上报调度线程，负责监听队列并触发上报 */
    private val mediaLoggerReportThread: ReportThread by lazy { ReportThread() }

    /** 待上报日志等待队列，线程安全的无锁队列 */
    private val mediaLoggerReportQueue: ConcurrentLinkedQueue<String> by lazy { ConcurrentLinkedQueue<String>() }

    /** 当前上报间隔时间（毫秒），动态调整 */
    private var reportIntervalMs: Long = 1000L

    /** 上报并发控制信号量（并发度为 2） */
    private val reportSemaphore = Semaphore(2)

    /** 最近一次日志入队的系统时间（毫秒） */
    private var lastReportTime: Long = 0L

    /** 标记是否已初始化（防止重复初始化） */
    private var initialized: Boolean = false

    /**
     * 初始化管理器
     *
     * 从数据库恢复未上报的日志到等待队列，并启动后台上报线程。
     * 幂等操作。
     */
    fun initialize() {
        // Only the first call restores logs and starts the thread; calling start twice on the same
        // Thread object would throw IllegalThreadStateException.
        if (initialized) return
        initialized = true

        // Restoring runs on the database helper's executor, so the thread may begin polling before
        // saved logs are back in the queue.
        MediaDatabaseHelper.executeAsync {
            val logs: ArrayList<String>? = MediaDatabaseHelper.getLoggerValues()
            if (!logs.isNullOrEmpty()) {
                for (log in logs) {
                    if (log.isNotEmpty()) {
                        // persist is false because these logs were just read from the database, so
                        // they are not written back to it.
                        insertMobMediaWaitQueue(log, false)
                    }
                }
            }
        }
        mediaLoggerReportThread.start()
    }

    /**
     * 将日志加入等待上报队列
     *
     * @param params 日志内容
     * @param persist 是否持久化到数据库，默认为 false
     */
    @Synchronized
    fun insertMobMediaWaitQueue(params: String, persist: Boolean = false) {
        if (params.isEmpty()) return

        // 需要持久化的日志先存入数据库，上报成功后会清除
        if (persist) {
            MediaDatabaseHelper.executeAsync {
                // The key is the string's hashCode, the same key collectPendingLogs stores in
                // mobMediaKeys, so handleMobMediaReportSuccess can delete this row after an
                // upload.
                MediaDatabaseHelper.saveLoggerParams(params.hashCode().toString(), params)
            }
        }

        val curTime: Long = SystemClock.elapsedRealtime()
        // The gap is measured before lastReportTime is overwritten; e.g. a previous enqueue at
        // 10,000 ms and this one at 75,000 ms gives 65,000, which is over a minute and wakes the
        // thread.
        val renewElapsedTime: Long = curTime - lastReportTime
        lastReportTime = SystemClock.elapsedRealtime()

        // A string already waiting is not queued twice; contains scans the whole queue.
        if (!mediaLoggerReportQueue.contains(params)) {
            mediaLoggerReportQueue.offer(params)
        }

        // 距上次入队超过一分钟时，唤醒上报线程
        if (renewElapsedTime > 60000L) {
            wakeReportThread()
        }
    }

    fun enqueueLog(params: String, persist: Boolean = false) = insertMobMediaWaitQueue(params, persist)

    /**
     * 唤醒上报线程
     *
     * 如果上报线程正在 TIMED_WAITING 状态（例如长睡眠），则中断以立即触发检查。
     */
    private fun wakeReportThread() {
        try {
            // Only a thread in a timed sleep is interrupted; sleep then throws
            // InterruptedException, which run catches, and the loop goes straight to the next
            // check.
            if (mediaLoggerReportThread.state == Thread.State.TIMED_WAITING) {
                mediaLoggerReportThread.interrupt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 打印上报 HttpClient 是否跟随重定向 */
    fun logFollowRedirects() {
        val followRedirects: Boolean = MediaApiService.reportHttpClient.followRedirects()
        MediaPrivateLogger.info(classTarget, "DefaultHttpClient Follow Redirects $followRedirects")
    }

    /**
     * 释放上报信号量许可
     */
    fun releaseForManager() {
        // Adds one permit to reportSemaphore, the same effect as releasePermit.
        reportSemaphore.release()
    }

    /** 归还上报信号量许可，供上报结束后调用 */
    private fun releasePermit() {
        reportSemaphore.release()
    }

    /**
     * 专用的上报任务线程
     *
     * 运行在后台循环中，负责：
     * 1. 从等待队列拉取数据
     * 2. 根据 [reportSemaphore] 控制并发
     * 3. 根据距上次入队的时间，动态调整下一次轮询的间隔 [reportIntervalMs]
     */
    private class ReportThread : Thread("YouthMobMedia-ReportThread") {

        override fun run() {
            while (true) {
                // The checks run in order and stop at the first false one: a non-empty queue, a
                // free permit, a network connection, and no crash in progress.
                var shouldReport: Boolean = !mediaLoggerReportQueue.isEmpty()
                if (shouldReport) {
                    shouldReport = reportSemaphore.availablePermits() > 0
                }
                if (shouldReport) {
                    shouldReport = MediaNetworkConnectionHelper.connected
                }
                if (shouldReport) {
                    shouldReport = !VortexCrashHandler.crashing
                }

                if (shouldReport) {
                    val curTime: Long = SystemClock.elapsedRealtime()
                    shouldReport = false
                    when {
                        // A batch is sent when the queue holds at least SdkSettings.retryCount
                        // entries, or when nothing has been enqueued for a minute; tryAcquire does
                        // not block, so if the last permit is taken this round is skipped.
                        mediaLoggerReportQueue.size >= SdkSettings.retryCount -> {
                            shouldReport = reportSemaphore.tryAcquire()
                        }
                        curTime - lastReportTime >= 60000L -> {
                            shouldReport = reportSemaphore.tryAcquire()
                        }
                    }
                    if (shouldReport) {
                        collectPendingLogs()
                    }
                }

                // Polling slows as enqueues stop; e.g. 200,000 ms since the last enqueue is over
                // 180,000 but not over 300,000, so the thread sleeps 180,000 ms, and an enqueue
                // after more than a minute of quiet interrupts that sleep.
                reportIntervalMs = when {
                    SystemClock.elapsedRealtime() - lastReportTime > 300000L -> 300000L
                    SystemClock.elapsedRealtime() - lastReportTime > 180000L -> 180000L
                    SystemClock.elapsedRealtime() - lastReportTime > 60000L -> 60000L
                    else -> 1000L
                }

                try {
                    sleep(reportIntervalMs)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        private fun collectPendingLogs() {
            val mediaReport = MobMediaReport()
            // At most SdkSettings.retryCount entries are taken; e.g. with a setting of 20 and 35
            // queued, 20 are polled and 15 wait for a later round.
            val maxNum: Int = SdkSettings.retryCount.coerceAtMost(mediaLoggerReportQueue.size)
            repeat(maxNum) {
                val data: String? = mediaLoggerReportQueue.poll()
                // Null or empty entries are skipped, so a batch may hold fewer than maxNum logs.
                if (!data.isNullOrEmpty()) {
                    mediaReport.mobMediaLogs.add(data)
                    mediaReport.mobMediaKeys.add(data.hashCode().toString())
                }
            }
            // uploadBatch receives the permit acquired in run and must return it on every path.
            uploadBatch(mediaReport)
        }

    }

    /** 上报 HTTP 请求回调，处理成功或失败的善后工作 */
    private class ReportCallback(
        val mediaReport: MobMediaReport,
        val reportJson: String
    ) : Callback {
        override fun onFailure(call: Call, exception: IOException) {
            // The batch goes back into the in-memory queue only; its database rows are not removed
            // here.
            mediaReport.mobMediaLogs.forEach { log ->
                insertMobMediaWaitQueue(log, false)
            }
            MediaPrivateLogger.error(classTarget, "上报日志失败: Error=${exception.message}, WaitCount=${mediaLoggerReportQueue.size}, MobMediaReportLog=$reportJson")
            releasePermit()
        }

        override fun onResponse(call: Call, response: Response) {
            // Only status 200 counts as success; any other code, including other 2xx codes,
            // re-queues the batch as a network failure does.
            if (response.code() == 200) {
                handleMobMediaReportSuccess(mediaReport)
                MediaPrivateLogger.error(classTarget, "上报日志成功: ReportSize=${mediaReport.mobMediaLogs.size}, WaitCount=${mediaLoggerReportQueue.size}")
            } else {
                mediaReport.mobMediaLogs.forEach { log ->
                    MediaReportManager.insertMobMediaWaitQueue(log, false)
                }
                MediaPrivateLogger.error(classTarget, "上报日志失败: ResponseCode=${response.code()}, WaitCount=${mediaLoggerReportQueue.size}, MobMediaReportLog=$reportJson")
            }
            // Closing the response frees its connection, and the permit is returned last on both
            // branches.
            response.close()
            releasePermit()
        }
    }

    /** 上报成功后删除数据库中对应的日志 */
    private fun handleMobMediaReportSuccess(mediaReport: MobMediaReport) {
        // Each key is deleted in its own task on the database executor.
        mediaReport.mobMediaKeys.forEach { key ->
            MediaDatabaseHelper.executeAsync {
                MediaDatabaseHelper.removeLogger(key)
            }
        }
    }

    /** 执行批量上报 */
    private fun uploadBatch(mediaReport: MobMediaReport) {
        // Batches are only built and sent while the report thread is alive.
        if (!mediaLoggerReportThread.isAlive) return
        MediaPrivateLogger.error(classTarget, "批量上报日志数量: ReportSize=${mediaReport.mobMediaLogs.size}, HashCode=${mediaReport.hashCode()}")

        val reportLogData = HashMap<String, Any>().apply {
            // The log list goes under "mlo", and the device stats are merged into the same map
            // before it is serialized to JSON.
            this["mlo"] = mediaReport.mobMediaLogs
            putAll(DeviceInfo.getStatsInfo())
        }
        val reportJson: String = CommonUtils.toJson(reportLogData)

        val outputStream = ByteArrayOutputStream()
        val gzipOutputStream = GZIPOutputStream(outputStream)
        try {
            gzipOutputStream.write(reportJson.toByteArray(Charsets.UTF_8))
            // finish writes the gzip trailer into outputStream without closing it, so toByteArray
            // below sees the complete compressed data.
            gzipOutputStream.finish()

            // The compressed bytes are Base64-encoded with DEFAULT flags, which insert line
            // breaks, and sent as the form field "data", which FormBody URL-encodes.
            val requestBody: FormBody = FormBody.Builder()
                .add("data", Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT))
                .build()
            val request = Request.Builder()
                .url(MediaApiService.logUrl)
                .post(requestBody)
                .build()
            val call: Call = MediaApiService.reportHttpClient.newCall(request)
            // enqueue returns at once; ReportCallback runs later on an OkHttp dispatcher thread
            // and returns the permit there.
            call.enqueue(ReportCallback(mediaReport, reportJson))
        } catch (e: Exception) {
            e.printStackTrace()
            MediaPrivateLogger.error(classTarget, "上报日志异常: Error=${e.message}, WaitCount=${mediaLoggerReportQueue.size}, MobMediaReportLog=$reportJson")
            // Any exception while building or enqueuing re-queues the batch and returns the
            // permit, because no callback will run for it.
            mediaReport.mobMediaLogs.forEach { log ->
                insertMobMediaWaitQueue(log, false)
            }
            releasePermit()
        } finally {
            runCatching {
                // The streams are closed after their bytes were copied into the request body, so
                // closing does not affect what is sent.
                gzipOutputStream.close()
                outputStream.close()
            }.onFailure { it.printStackTrace() }
        }
    }


}
