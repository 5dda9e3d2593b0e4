/*
 * Preloads reader-page media of four kinds (splash, draw feed, list flow, mixed) on one background
 * thread, so pages can take a ready instance instead of waiting for a request. Callers add configs
 * to a FIFO queue through start2, preload or the getters, and the worker thread pulls them one by
 * one and sends each to a type-specific loader. A loader takes a permit from the shared two-permit
 * semaphore, marks the position as loading and starts an asynchronous request. Its success or
 * failure callback caches the media or counts the failure, returns the permit, schedules a delayed
 * retry on failure and wakes the worker. The getCached and getDefault methods hand out a cached
 * instance once, remove it and queue a fresh preload for the same position.
 */
package com.torbebex.reader.manager

import android.annotation.SuppressLint
import android.app.Activity
import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.extensions.runDelayed
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.manager.bean.ReaderPreloadConfig
import com.torbebex.reader.reader.separate.SeparateManager
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.hub.type.drawFeed.VortexDrawFeedMedia
import com.media.vortex.hub.type.flow.VortexFlowMedia
import com.media.vortex.hub.type.mixed.VortexMixedMedia
import com.media.vortex.hub.type.splash.VortexSplashMedia
import com.orhanobut.logger.Logger
import java.util.Collections
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.Semaphore
import net.ralterio.kit.mob.extension.readerMediaWidth

/**
 * 阅读页广告预加载管理类
 */
@SuppressLint("StaticFieldLeak")
object ReaderPreloadManager {

    /**
     * Log tag shared by every message here, including those written from the worker thread and
     * from request callbacks.
     */
    private val TAG = ReaderPreloadManager::class.java.simpleName

    /**
     * 监测线程是否已启动
     */
    @Volatile
    private var started = false

    /**
     * Created lazily, so the worker thread object exists only once it is first used. A Thread can
     * be started only once, so start2 guards preloadThread.start() with the started flag. The
     * public semaphore, preloadQueue and loadingPositions declared above are shared by this
     * thread, by the request callbacks and by callers of preload.
     */
    private val preloadThread: ReaderMediaPreloadThread by lazy {
        ReaderMediaPreloadThread()
    }

    /**
     * 共享信号量，限制同时进行中的预加载请求数量
     */
    var semaphore = Semaphore(2, true)

    /**
     * 预加载广告等待队列
     */
    val preloadQueue by lazy { LinkedBlockingDeque<ReaderPreloadConfig>() }

    /**
     * 预加载广告加载中的广告位Id集合
     */
    private val loadingPositions by lazy { Collections.synchronizedSet(HashSet<String>()) }

    /**
     * Loaded media, keyed by config.key and stored as Any. Each loader and getter checks the
     * concrete type with `is` before using an entry. The synchronized wrapper makes single get,
     * put and remove calls atomic, but a check followed by an update is not atomic as a pair.
     */
    private val mediaCache by lazy { Collections.synchronizedMap(LinkedHashMap<String, Any>()) }

    /**
     * Set only by start2, and only when the given activity is not finishing. Every load call uses
     * it as its Activity, and loaders return early while it is unset.
     */
    lateinit var activity: Activity

    /**
     * Once activity has been assigned this stays true, because a lateinit property cannot be reset
     * to uninitialized.
     */
    val isActivityReady: Boolean
        get() = ::activity.isInitialized

    /**
     * Counts failures in a row per config.key. A success removes the entry, and each failure adds
     * one. The count multiplied by 10 gives the retry delay in seconds for ordinary failures.
     */
    private val failedCounts by lazy { Collections.synchronizedMap(LinkedHashMap<String, Int>()) }

    /**
     * 阅读页广告预加载的工作线程
     */
    class ReaderMediaPreloadThread : Thread("Reader-Preload") {

        /**
         * Monitor shared by wakeLoader and run. The wait and the notify must use this same object
         * inside synchronized blocks, or they throw IllegalMonitorStateException.
         */
        private val lock = Object()

        /**
         * 唤醒处于等待状态的工作线程
         */
        fun wakeLoader() {
            // Any Throwable from notifying is printed and swallowed, so callers such as preload
            // and the result handlers are never interrupted by it.
            try {
                // Notifies under the lock. The loop rechecks the queue under the same lock before
                // waiting, so it either sees the new work or receives this notify.
                synchronized(lock) {
                    // notify wakes a single waiter. That is enough because only the run loop waits
                    // on this lock.
                    lock.notify()
                }
            } catch (t: Throwable) {
                // Logged only. The next wakeLoader call or queued item gives another chance to
                // wake the thread.
                t.printStackTrace()
            }
        }

        /**
         * The worker loop dequeues only when three conditions hold: the activity is set, the queue
         * has work and a permit is free. Otherwise it logs a reason and waits on lock until
         * wakeLoader is called.
         */
        override fun run() {
            // The loop has no exit condition, so the thread runs for the life of the process once
            // start2 has started it.
            while (true) {
                // Checking availablePermits first means the worker dequeues only when a permit
                // looks free. The later semaphore.acquire() in a loader then normally gets one
                // without waiting. The loader still blocks if another thread took the permit in
                // between.
                if (isActivityReady
                        && !preloadQueue.isEmpty()
                        && semaphore.availablePermits() > 0) {

                    // pollFirst takes the head, and every producer here uses add, which appends at
                    // the tail, so configs load in arrival order. It returns null if another
                    // thread emptied the queue after the check, for example clearPreloads.
                    val config = preloadQueue.pollFirst()

                    // A null config or one failing isValid is logged and dropped. It takes no
                    // permit and is not retried.
                    if (config != null && config.isValid()) {
                        // Runs on this worker thread. Until the load call returns, the loop cannot
                        // take the next config.
                        loadByType(config)
                    } else {
                        Logger.t(TAG).ag("阅读页广告预加载配置信息异常: PreloadConfig=" + config)
                    }
                } else {
                    // When several conditions fail, the reason reported is the first in this
                    // order: empty queue, then no permit, then no activity.
                    val message = when {
                        preloadQueue.isEmpty() -> {
                            "阅读页广告预加载等待队列为空"
                        }
                        semaphore.availablePermits() <= 0 -> {
                            "阅读页广告预加载共享信号量不足"
                        }
                        else -> {
                            "阅读页广告预加载Activity未初始化"
                        }
                    }
                    // Written on every pass that finds nothing to do, before the thread blocks.
                    Logger.t(TAG).ag("阅读页广告预加载监测线程进入等待状态: Message=$message")
                    try {
                        synchronized(lock) {
                            // The conditions are checked again under the lock. Work added between
                            // the first check and here is then seen, because wakeLoader's notify
                            // cannot slip in while this thread holds the lock, and the loop does
                            // not wait.
                            if (!isActivityReady
                                    || preloadQueue.isEmpty()
                                    || semaphore.availablePermits() <= 0) {
                                // wait releases lock until notified. The loop then goes back to
                                // the top and checks all three conditions again, so a wake-up
                                // without new work only leads to another wait.
                                lock.wait()
                            }
                        }
                    } catch (e: Exception) {
                        // An InterruptedException from wait is printed here and the loop carries
                        // on, so interrupting the thread does not stop it.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * 清空预加载
     */
    fun clearPreloads() {
        // Empties the waiting queue and the cache. Requests already in flight still report
        // through their result handlers, which return their permits.
        preloadQueue.clear()
        // failedCounts and loadingPositions are left untouched. Retries already scheduled with
        // runDelayed still fire later and can put configs back through addToQueue.
        mediaCache.clear()
    }

    /**
     * May be called many times. Each call with a non-finishing activity replaces the stored one,
     * even when media is disabled. Only the first call made while media is enabled queues the
     * default positions and starts the thread.
     */
    fun start2(activity: Activity) {
        if (!activity.isFinishing) {
            this.activity = activity
        }
        if (BasicVariable.isMediaDisabled()) {
            return
        }
        // started is @Volatile so a second caller sees the flag set, but the check and the set
        // below are two separate steps.
        if (started) {
            return
        }
        started = true
        // Queued before the thread starts, so the first loop pass finds work if the activity is
        // already set.
        enqueueConfigPositions()
        preloadThread.start()
    }

    /**
     * Queues the configured list-flow and mixed positions. A position whose id is an empty string
     * is skipped.
     */
    private fun enqueueConfigPositions() {
        if (BasicVariable.isMediaDisabled()) {
            return
        }
        ModuleMediaConfigHelper.readerOrCompliantListFlowPositionId.let {
            if (it.isNotEmpty()) {
                preloadQueue.add(ReaderPreloadConfig("ListFlow", it, 1))
            }
        }
        ModuleMediaConfigHelper.readerOrCompliantMixedPositionId.let {
            if (it.isNotEmpty()) {
                preloadQueue.add(ReaderPreloadConfig("Mixed", it, 1))
            }
        }
    }

    /**
     * Public entry point, also used by every getter to refill after a take. Unlike addToQueue, it
     * does not check the cache, the queue or loadingPositions, so repeated calls can queue the
     * same position several times. Each duplicate is later skipped by the loader's cache check
     * only if an earlier one has finished successfully.
     */
    fun preload(type: String, positionId: String) {
        if (BasicVariable.isMediaDisabled()) {
            return
        }
        if (type.isEmpty() || positionId.isEmpty()) {
            return
        }
        preloadQueue.add(ReaderPreloadConfig(type, positionId, 1))
        preloadThread.wakeLoader()
    }

    /**
     * The type strings match the key prefixes the getters build ("Splash-", "DrawFeedExpress-",
     * "Mixed-", "ListFlow-"). Any other type is dropped without taking a permit.
     */
    private fun loadByType(config: ReaderPreloadConfig) {
        when (config.type) {
            "Splash" -> loadSplash(config)
            "DrawFeedExpress" -> loadDrawFeed(config)
            "Mixed" -> loadMixed(config)
            "ListFlow" -> loadFlow(config)
            else -> {}
        }
    }

    /**
     * 开屏广告预加载结果处理
     *
     * @param config 预加载配置
     * @param media 媒体，加载失败时为null
     */
    private fun handleSplashResult(config: ReaderPreloadConfig, media: VortexSplashMedia?, errorCode: Int = -1) {
        // Bookkeeping shared by both splash callbacks. A success replaces the cache entry and
        // resets the failure count; a failure adds one to the count.
        if (media != null) {
            failedCounts.remove(config.key)
            mediaCache[config.key] = media
        } else {
            failedCounts[config.key] = (failedCounts.getOrDefault(config.key, 0)) + 1
        }
        // The position is taken off loadingPositions before the permit is returned, so a retry
        // that addToQueue accepts next is not rejected as still loading.
        loadingPositions.remove(config.positionId)

        // Returns the permit taken in loadSplash, so the worker can start another request.
        semaphore.release()

        if (media == null) {
            // Example: a third failure in a row gives failedCount 3, so countDownTime is 30 and
            // the retry runs after 30000 ms. A first failure waits 10 s.
            val failedCount = failedCounts.getOrDefault(config.key, 1)
            val countDownTime = failedCount * 10

            Logger.t(TAG).ad("广告预加载失败次数: Key=${config.key}, FailedCount=$failedCount, DelayTime=${countDownTime}S")

            // 错误码6001时固定延迟5分钟后重试
            if (errorCode == 6001) {
                // Error code 6001 always waits 300000 ms (five minutes), whatever the count. In
                // both branches, no retry is scheduled if a config with the same key is already
                // queued. addToQueue checks again when the delay ends.
                if (preloadQueue.none { it.key == config.key }) {
                    runDelayed(300000L) {
                        retrySplashLong(config)
                    }
                }
            } else {
                if (preloadQueue.none { it.key == config.key }) {
                    runDelayed(countDownTime * 1000L) {
                        retrySplash(config)
                    }
                }
            }
        }
        // The permit freed above may be what the worker was waiting for, so it is woken whenever
        // work remains.
        if (preloadQueue.isNotEmpty()) {
            preloadThread.wakeLoader()
        }
    }

    /**
     * The short-delay and five-minute retry paths both end in addToQueue, so both are subject to
     * its cache, queue and loading checks.
     */
    private fun retrySplash(config: ReaderPreloadConfig) {
        addToQueue(config)
    }


    private fun retrySplashLong(config: ReaderPreloadConfig) {
        addToQueue(config)
    }

    /**
     * Shared by every retry path. A config is re-queued only if there is no cached entry for its
     * key, no queued config with the same positionId and no request in flight for that positionId.
     */
    private fun addToQueue(config: ReaderPreloadConfig) {
        // 已经存在缓存
        if (mediaCache[config.key] != null) {
            return
        }
        // 广告位已经在等待中，再次请求，则放弃
        if (preloadQueue.any { it.positionId == config.positionId }) {
            Logger.t(TAG).ad("广告位正在等待预加载中: PositionId=${config.positionId}")
            return
        }
        // 广告位已经在请求中，再次请求，则放弃
        if (loadingPositions.contains(config.positionId)) {
            Logger.t(TAG).ad("广告位正在预加载中: PositionId=${config.positionId}")
            return
        }

        preloadQueue.add(config)
        Logger.t(TAG).ad("添加广告位到预加载等待队列: PositionId=${config.positionId}, Size=${preloadQueue.size}")
        preloadThread.wakeLoader()
    }

    /**
     * Runs on the worker thread. If the activity is unset, the already-polled config is dropped
     * without taking a permit.
     */
    private fun loadSplash(config: ReaderPreloadConfig) {
        if (!::activity.isInitialized) {
            return
        }
        // A valid cached splash ends the load early. A cached one that is no longer valid is
        // removed so a fresh request replaces it.
        val cached = mediaCache[config.key]
        if (cached is VortexSplashMedia) {
            if (cached.mediaValidity) {
                Logger.t(TAG).ag("缓存中已存在预加载的开屏广告: PositionId=${config.positionId}, InstanceId=${cached.instanceId}")
                return
            } else {
                mediaCache.remove(config.key)
            }
        }
        Logger.t(TAG).ag("开始预加载开屏广告: PositionId=${config.positionId}")

        // Blocks until a permit is free. From here on, the handler must run for the permit to come
        // back.
        semaphore.acquire()
        loadingPositions.add(config.positionId)

        // Inside apply, `this` is the new media object, so each listener passes that same instance
        // to the callback along with the config.
        val media = VortexSplashMedia(config.positionId).apply {
            insertRequestSuccessListener {
                onSplashLoaded(config, this)
            }
            insertRequestFailedListener { code, message ->
                onSplashFailed(config, code.toInt(), message)
            }
        }

        // The activity is read once, so the load below uses the instance current at this moment
        // even if start2 replaces it later.
        val activity = this.activity

        val params = SlotRequestParams().also {
            it.setVideoMutePlay(true)
            it.setSplashFetchDelay(4500L)
            it.setSplashLimitClickArea(false)

            val screenWidth = BasicResource.screenWidth()
            // The usable height includes the navigation bar on top of the screen height.
            val screenHeight = BasicResource.screenHeight() + BasicResource.navigationBarHeight()

            // Pixel sizes keep a 20 dp margin in width and a 180 dp margin in height. For example,
            // with a screen width of 1080 px and dp2px(20) giving 60, the accepted image width is
            // 1020 px.
            it.setImageAcceptedWidth(screenWidth - BasicResource.dp2px(20))
            it.setImageAcceptedHeight(screenHeight - BasicResource.dp2px(180))

            // The view sizes use the same margins, but in dp: the screen size is converted with
            // px2dp, then 20 and 180 are subtracted as plain dp values.
            it.setSplashViewAcceptedWidth(BasicResource.px2dp(screenWidth) - 20.0f)
            it.setSplashViewAcceptedHeight(BasicResource.px2dp(screenHeight) - 180.0f)
        }

        media.loadSplashMedia(activity, params)
    }

    /**
     * Success path. The loaded instance reaches handleSplashResult, which caches it.
     */
    private fun onSplashLoaded(config: ReaderPreloadConfig, media: VortexSplashMedia) {
        Logger.t(TAG).ag("开屏广告预加载成功: PositionId=${config.positionId}")

        handleSplashResult(config, media)
    }

    /**
     * Failure path. Passing null with the code makes the handler count the failure and pick the
     * retry delay from the code.
     */
    private fun onSplashFailed(config: ReaderPreloadConfig, errorCode: Int, message: String) {
        Logger.t(TAG).ag("开屏广告预加载失败: PositionId=${config.positionId}, Code=${errorCode}, Message=${message}")

        handleSplashResult(config, null, errorCode)
    }

    /**
     * Draw信息流广告预加载结果处理
     *
     * @param config 预加载配置
     * @param media 媒体，加载失败时为null
     */
    private fun handleDrawFeedResult(config: ReaderPreloadConfig, media: VortexDrawFeedMedia?, errorCode: Int = -1) {
        // Same bookkeeping as the splash handler: cache or count, clear loading, release the
        // permit, schedule a retry, wake the worker.
        if (media != null) {
            failedCounts.remove(config.key)
            mediaCache[config.key] = media
        } else {
            failedCounts[config.key] = (failedCounts.getOrDefault(config.key, 0)) + 1
        }
        loadingPositions.remove(config.positionId)

        semaphore.release()

        if (media == null) {
            val failedCount = failedCounts.getOrDefault(config.key, 1)
            val countDownTime = failedCount * 10

            Logger.t(TAG).ad("广告预加载失败次数: Key=${config.key}, FailedCount=$failedCount, DelayTime=${countDownTime}S")

            // 错误码6001时固定延迟5分钟后重试
            if (errorCode == 6001) {
                if (preloadQueue.none { it.key == config.key }) {
                    runDelayed(300000L) {
                        retryDrawFeedLong(config)
                    }
                }
            } else {
                if (preloadQueue.none { it.key == config.key }) {
                    runDelayed(countDownTime * 1000L) {
                        retryDrawFeed(config)
                    }
                }
            }
        }
        if (preloadQueue.isNotEmpty()) {
            preloadThread.wakeLoader()
        }
    }

    /**
     * Both draw-feed retry paths re-enter through addToQueue with the original config.
     */
    private fun retryDrawFeed(config: ReaderPreloadConfig) {
        addToQueue(config)
    }


    private fun retryDrawFeedLong(config: ReaderPreloadConfig) {
        addToQueue(config)
    }

    /**
     * Same flow as loadSplash: check the cache, take a permit, mark the position loading, attach
     * listeners and request. Only the size parameters differ.
     */
    private fun loadDrawFeed(config: ReaderPreloadConfig) {
        if (!::activity.isInitialized) {
            return
        }
        val cached = mediaCache[config.key]
        if (cached is VortexDrawFeedMedia) {
            if (cached.mediaValidity) {
                Logger.t(TAG).ag("缓存中已存在预加载的Draw信息流广告: PositionId=${config.positionId}, InstanceId=${cached.instanceId}")
                return
            } else {
                mediaCache.remove(config.key)
            }
        }
        Logger.t(TAG).ag("开始预加载Draw信息流广告: PositionId=${config.positionId}")

        semaphore.acquire()
        loadingPositions.add(config.positionId)

        val media = VortexDrawFeedMedia(config.positionId).apply {
            insertRequestSuccessListener {
                onDrawFeedLoaded(config, this)
            }
            insertRequestFailedListener { code, message ->
                onDrawFeedFailed(config, code.toInt(), message)
            }
        }

        val activity = this.activity
        val params = SlotRequestParams().also {
            it.setVideoMutePlay(true)


            // The separator position asks for full-screen size, both in pixels and in dp.
            if (config.positionId == ModuleMediaConfigHelper.separator) {
                val imageAcceptedWidth = BasicResource.screenWidth()
                val imageAcceptedHeight = BasicResource.screenHeight()

                it.setImageAcceptedWidth(imageAcceptedWidth)
                it.setImageAcceptedHeight(imageAcceptedHeight)

                it.setViewAcceptedWidth(BasicResource.px2dp(imageAcceptedWidth))
                it.setViewAcceptedHeight(BasicResource.px2dp(imageAcceptedHeight))
            } else {
                val imageAcceptedWidth = BasicResource.screenWidth() - BasicResource.dp2px(60)
                // 按 9:16 比例计算高度
                val imageAcceptedHeight = (imageAcceptedWidth / 9.0f * 16.0f).toInt()

                it.setImageAcceptedWidth(imageAcceptedWidth)
                it.setImageAcceptedHeight(imageAcceptedHeight)

                it.setViewAcceptedWidth(BasicResource.px2dp(imageAcceptedWidth))
                it.setViewAcceptedHeight(BasicResource.px2dp(imageAcceptedHeight))
            }
        }

        media.loadDrawFeedMedia(activity, params)
    }

    private fun onDrawFeedLoaded(config: ReaderPreloadConfig, media: VortexDrawFeedMedia) {
        Logger.t(TAG).ag("Draw信息流广告预加载成功: PositionId=${config.positionId}")

        handleDrawFeedResult(config, media)
    }

    private fun onDrawFeedFailed(config: ReaderPreloadConfig, errorCode: Int, message: String) {
        Logger.t(TAG).ag("Draw信息流广告预加载失败: PositionId=${config.positionId}, Code=${errorCode}, Message=${message}")

        handleDrawFeedResult(config, null, errorCode)
    }

    /**
     * Flow-media counterpart of the result handlers above, with the same failure counting, permit
     * release and retry delays.
     */
    private fun handleFlowResult(config: ReaderPreloadConfig, media: VortexFlowMedia?, errorCode: Int = -1) {
        if (media != null) {
            failedCounts.remove(config.key)
            mediaCache[config.key] = media
        } else {
            failedCounts[config.key] = (failedCounts.getOrDefault(config.key, 0)) + 1
        }
        loadingPositions.remove(config.positionId)

        semaphore.release()

        if (media == null) {
            val failedCount = failedCounts.getOrDefault(config.key, 1)
            val countDownTime = failedCount * 10

            Logger.t(TAG).ad("广告预加载失败次数: Key=${config.key}, FailedCount=$failedCount, DelayTime=${countDownTime}S")

            // 错误码6001时固定延迟5分钟后重试
            if (errorCode == 6001) {
                if (preloadQueue.none { it.key == config.key }) {
                    runDelayed(300000L) {
                        retryFlowLong(config)
                    }
                }
            } else {
                if (preloadQueue.none { it.key == config.key }) {
                    runDelayed(countDownTime * 1000L) {
                        retryFlow(config)
                    }
                }
            }
        }
        if (preloadQueue.isNotEmpty()) {
            preloadThread.wakeLoader()
        }
    }

    /**
     * Both flow retry paths go through addToQueue and so are skipped if the position is cached,
     * queued or in flight.
     */
    private fun retryFlow(config: ReaderPreloadConfig) {
        addToQueue(config)
    }


    private fun retryFlowLong(config: ReaderPreloadConfig) {
        addToQueue(config)
    }

    /**
     * Loads list-flow media, with sizing that depends on which configured position is being
     * loaded.
     */
    private fun loadFlow(config: ReaderPreloadConfig) {
        if (!::activity.isInitialized) {
            return
        }
        val cached = mediaCache[config.key]
        if (cached is VortexFlowMedia) {
            if (cached.mediaValidity) {
                Logger.t(TAG)
                    .ag("从缓存中获取到了信息流广告: PositionId=${config.positionId}, InstanceId=${cached.instanceId}")
                return
            } else {
                mediaCache.remove(config.key)
            }
        }
        Logger.t(TAG).ag("开始预加载信息流广告: PositionId=${config.positionId}")

        semaphore.acquire()
        loadingPositions.add(config.positionId)

        val media = VortexFlowMedia(config.positionId).apply {
            insertRequestSuccessListener {
                onFlowLoaded(config, this)
            }
            insertRequestFailedListener { code, message ->
                onFlowFailed(config, code.toInt(), message)
            }
        }

        val activity = this.activity
        val params = SlotRequestParams().also {
            it.setVideoMutePlay(true)

            // Only the anchor flow position gets explicit sizes, using readerMediaWidth() and the
            // page height from SeparateManager. Other positions send no size.
            when (media.positionId) {
                ModuleMediaConfigHelper.getAnchorFlowPositionId() -> {
                    it.setViewAcceptedWidth(BasicResource.px2dp(readerMediaWidth()))
                    it.setViewAcceptedHeight(BasicResource.px2dp(SeparateManager.pageHeight))
                    it.setImageAcceptedWidth(readerMediaWidth().toInt())
                    it.setImageAcceptedHeight(SeparateManager.pageHeight.toInt())
                }
            }



            // Only the inner list-flow position attaches this fixed JSON string as request extra
            // data.
            if (media.positionId == ModuleMediaConfigHelper.getInnerListFlowPositionId()) {
                it.setRequestExtraData("[{\"name\":\"traffic_agg_page_direct_config\",\"value\":\"{\\\"disableScroll\\\":false,\\\"bgColor\\\":\\\"#FAF1DD\\\",\\\"titleText\\\":\\\"为你推荐好物\\\",\\\"titleColor\\\":\\\"#41290D\\\",\\\"titleSize\\\":\\\"1.2rem\\\"}\"}]")
            }

        }

        media.loadFlowMedia(activity, params)
    }


    /**
     * Success path for flow media; the instance reaches handleFlowResult.
     */
    private fun onFlowLoaded(config: ReaderPreloadConfig, media: VortexFlowMedia) {
        Logger.t(TAG).ag("信息流广告预加载成功: PositionId=${config.positionId}")

        handleFlowResult(config, media)
    }

    /**
     * Failure path for flow media. The code passed on decides between the five-minute retry and
     * the growing delay.
     */
    private fun onFlowFailed(config: ReaderPreloadConfig, errorCode: Int, message: String) {
        Logger.t(TAG).ag("信息流广告预加载失败: PositionId=${config.positionId}, Code=${errorCode}, Message=${message}")

        handleFlowResult(config, null, errorCode)
    }

    /**
     * Builds the same key shape the loaders store under. An entry is found only when config.key
     * has the form "DrawFeedExpress-<positionId>".
     */
    fun getCachedDrawFeed(positionId: String): VortexDrawFeedMedia? {
        val key = "DrawFeedExpress-${positionId}"
        val cached = mediaCache[key]
        if (cached is VortexDrawFeedMedia) {
            if (cached.mediaValidity) {
                Logger.t(TAG).ag("从缓存中获取到了Draw信息流广告: PositionId=${positionId}, InstanceId=${cached.instanceId}")
                // The entry is removed before it is returned, so the same instance is handed out
                // once.
                mediaCache.remove(key)
                // Queues a fresh load for the position just emptied, so the next caller can find a
                // new instance.
                preload("DrawFeedExpress", positionId)
                return cached
            }
        }
        // On a miss or an invalid entry, a load is still queued and null is returned. An invalid
        // entry stays in the cache until a loader for that key removes it.
        preload("DrawFeedExpress", positionId)
        return null
    }

    /**
     * Same take-and-refill as getCachedListFlow, using the configured list-flow position instead
     * of a caller-given one.
     */
    fun getDefaultListFlow(): VortexFlowMedia? {
        val positionId = ModuleMediaConfigHelper.readerOrCompliantListFlowPositionId
        val key = "ListFlow-${positionId}"
        val cached = mediaCache[key]
        if (cached is VortexFlowMedia) {
            if (cached.mediaValidity) {
                Logger.t(TAG)
                    .ag("从缓存中获取到了信息流广告: PositionId=${positionId}, InstanceId=${cached.instanceId}")
                mediaCache.remove(key)
                preload("ListFlow", positionId)
                return cached
            }
        }
        preload("ListFlow", positionId)
        return null
    }

    /**
     * Returns a valid cached list flow for the position, removing it, and always queues another
     * preload for that position.
     */
    fun getCachedListFlow(positionId: String): VortexFlowMedia? {
        val key = "ListFlow-${positionId}"
        val cached = mediaCache[key]
        if (cached is VortexFlowMedia) {
            if (cached.mediaValidity) {
                Logger.t(TAG)
                    .ag("从缓存中获取到了信息流广告: PositionId=${positionId}, InstanceId=${cached.instanceId}")
                mediaCache.remove(key)
                preload("ListFlow", positionId)
                return cached
            }
        }
        preload("ListFlow", positionId)
        return null
    }

    /**
     * Take-and-refill for the configured mixed position, matching the entry queued by
     * enqueueConfigPositions.
     */
    fun getDefaultMixed(): VortexMixedMedia? {
        val positionId = ModuleMediaConfigHelper.readerOrCompliantMixedPositionId
        val key = "Mixed-${positionId}"
        val cached = mediaCache[key]
        if (cached is VortexMixedMedia) {
            if (cached.mediaValidity) {
                Logger.t(TAG)
                    .ag("从缓存中获取到了混合类型广告: PositionId=${positionId}, InstanceId=${cached.instanceId}")
                mediaCache.remove(key)
                preload("Mixed", positionId)
                return cached
            }
        }
        preload("Mixed", positionId)
        return null
    }
    /**
     * Mixed-media version of the getters: hand out a valid cached instance once and always queue a
     * reload.
     */
    fun getCachedMixed(positionId: String): VortexMixedMedia? {
        val key = "Mixed-${positionId}"
        val cached = mediaCache[key]
        if (cached is VortexMixedMedia) {
            if (cached.mediaValidity) {
                Logger.t(TAG).ag("从缓存中获取到了混合类型广告: PositionId=${positionId}, InstanceId=${cached.instanceId}")
                mediaCache.remove(key)
                preload("Mixed", positionId)
                return cached
            }
        }
        preload("Mixed", positionId)
        return null
    }

    /**
     * Splash version of the getters. The key uses the "Splash-" prefix that loadByType sends to
     * loadSplash.
     */
    fun getCachedSplash(positionId: String): VortexSplashMedia? {
        val key = "Splash-${positionId}"
        val cached = mediaCache[key]
        if (cached is VortexSplashMedia) {
            if (cached.mediaValidity) {
                Logger.t(TAG).ag("从缓存中获取到了开屏广告: PositionId=${positionId}, InstanceId=${cached.instanceId}")
                mediaCache.remove(key)
                preload("Splash", positionId)
                return cached
            }
        }
        preload("Splash", positionId)
        return null
    }

    /**
     * Mixed 混合广告预加载结果处理
     *
     * @param config 预加载配置
     * @param media 媒体，加载失败时为null
     */
    private fun handleMixedResult(config: ReaderPreloadConfig, media: VortexMixedMedia?, errorCode: Int = -1) {
        // Mixed-media result handler. It keeps the same order as the others: update the cache or
        // count, clear loading, release the permit, then schedule a retry.
        if (media != null) {
            failedCounts.remove(config.key)
            mediaCache[config.key] = media
        } else {
            failedCounts[config.key] = (failedCounts.getOrDefault(config.key, 0)) + 1
        }
        loadingPositions.remove(config.positionId)

        semaphore.release()

        if (media == null) {
            val failedCount = failedCounts.getOrDefault(config.key, 1)
            val countDownTime = failedCount * 10

            Logger.t(TAG).ad("广告预加载失败次数: Key=${config.key}, FailedCount=$failedCount, DelayTime=${countDownTime}S")

            // 错误码6001时固定延迟5分钟后重试
            if (errorCode == 6001) {
                if (preloadQueue.none { it.key == config.key }) {
                    runDelayed(300000L) {
                        retryMixedLong(config)
                    }
                }
            } else {
                if (preloadQueue.none { it.key == config.key }) {
                    runDelayed(countDownTime * 1000L) {
                        retryMixed(config)
                    }
                }
            }
        }
        if (preloadQueue.isNotEmpty()) {
            preloadThread.wakeLoader()
        }
    }

    /**
     * Both mixed retry paths re-enter the queue through addToQueue.
     */
    private fun retryMixed(config: ReaderPreloadConfig) {
        addToQueue(config)
    }


    private fun retryMixedLong(config: ReaderPreloadConfig) {
        addToQueue(config)
    }

    /**
     * Loads mixed media through the same cache check, permit and listener steps as the other
     * loaders.
     */
    private fun loadMixed(config: ReaderPreloadConfig) {
        if (!::activity.isInitialized) {
            return
        }
        val cached = mediaCache[config.key]
        if (cached is VortexMixedMedia) {
            if (cached.mediaValidity) {
                Logger.t(TAG)
                    .ag("从缓存中获取到了混合类型广告: PositionId=${config.positionId}, InstanceId=${cached.instanceId}")
                return
            } else {
                mediaCache.remove(config.key)
            }
        }
        Logger.t(TAG).ag("开始预加载混合类型广告: PositionId=${config.positionId}")

        semaphore.acquire()
        loadingPositions.add(config.positionId)

        val media = VortexMixedMedia(config.positionId).apply {
            insertRequestSuccessListener {
                onMixedLoaded(config, this)
            }
            insertRequestFailedListener { code, message ->
                onMixedFailed(config, code.toInt(), message)
            }
        }

        val activity = this.activity
        // Unlike the other loaders, no size is set for mixed media, only muted video playback.
        val params = SlotRequestParams().apply {
            setVideoMutePlay(true)
        }

        media.loadMixedMedia(activity, params)
    }

    /**
     * Success path for mixed media; the instance reaches handleMixedResult and is cached under
     * config.key.
     */
    private fun onMixedLoaded(config: ReaderPreloadConfig, media: VortexMixedMedia) {
        Logger.t(TAG).ag("混合类型广告请求成功: PositionId=${config.positionId}")

        handleMixedResult(config, media)
    }

    /**
     * Failure path for mixed media; the code decides the retry delay in handleMixedResult.
     */
    private fun onMixedFailed(config: ReaderPreloadConfig, errorCode: Int, message: String) {
        Logger.t(TAG).ag("混合类型广告请求失败: PositionId=${config.positionId}, Code=${errorCode}, Message=${message}")

        handleMixedResult(config, null, errorCode)
    }


}
