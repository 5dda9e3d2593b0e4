/*
 * Keeps a per-position pool of preloaded mixed media instances, topping it up in the background
 * until each config's count is reached. Configs enter a waiting deque through enqueuePreload. One
 * monitor thread takes them from the deque only while the current activity is alive, the network
 * is connected and one of four shared permits is free. It then reuses a failed instance or creates
 * a new one and starts its load. Load callbacks run on a background executor, release the permit,
 * move the instance between the loading, failed and success caches keyed "positionId-mediaType",
 * and re-enqueue or schedule a delayed retry. getCachedMobMedia hands out the highest-eCPM valid
 * instance and queues a top-up two seconds later.
 */
package com.media.vortex.basic.bridge.preload

import android.annotation.SuppressLint
import android.app.Activity
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.log.Logger2
import cn.almenex.vortex.basic.bridge.MediaBridge
import cn.almenex.vortex.basic.util.ThreadUtils2
import com.media.vortex.basic.bean.MediaPreloadConfig
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.type.mixed.VortexMixedInstance
import com.media.vortex.basic.helper.network.MediaNetworkConnectionHelper
import com.media.vortex.basic.helper.resource.MediaResource
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.Semaphore

/**
 * 预加载控制管理器
 */
@SuppressLint("StaticFieldLeak")
internal object VortexMediaPreloadManager {
    private val TAG: String = VortexMediaPreloadManager::class.java.simpleName

    /**
     * 预加载共享信号量
     */
    val preloadPermits = Semaphore(4)

    /**
     * One ninth of the screen width; multiplied by 16 it gives a 9:16 height, e.g. a 1080 px width
     * gives 120, and 120 × 16 = 1920.
     */
    val widthScaleFactor by lazy {
        MediaResource.screenWidth() / 9f
    }

    /**
     * Set before the thread is started, so startMonitorThread calls Thread.start at most once even
     * if that call throws.
     */
    private var preloadStarted = false

    private val preloadMonitorThread by lazy {
        PreloadMonitorThread()
    }

    /**
     * May hold the same config several times; enqueuePreload counts the equal entries against
     * config.count, and the monitor takes entries from the head.
     */
    val preloadWaitingDeque by lazy {
        LinkedBlockingDeque<MediaPreloadConfig>()
    }

    /**
     * Set<MobId>
     * 预加载中的广告标识列表
     */
    private val preloadingMobIds by lazy {
        // Instance ids with a load in flight; loadMixedInstance refuses a second load for an id in
        // this set, and both result handlers remove the id.
        CopyOnWriteArraySet<String>()
    }

    /**
     * Map<PositionId, Count>
     * 聚合广告预加载失败次数
     */
    private val preloadFailedCountCache by lazy {
        // Consecutive failures per positionId, reset to 0 on success; the value sets the delay
        // before the next retry.
        ConcurrentHashMap<String, Int>()
    }

    /**
     * Map<PositionId, Future>
     * 聚合广告预加载失败延迟重试广告位检测任务
     */
    private val preloadFailedDelayTask by lazy {
        // At most one pending delayed retry per positionId; a new one is scheduled only when none
        // is stored or the stored one is done or cancelled.
        ConcurrentHashMap<String, Future<Unit>>()
    }

    /**
     * Instances currently loading; enqueuePreload counts them against config.count so no extra
     * loads are queued.
     */
    private val mobMediaLoadingCache by lazy {
        ConcurrentHashMap<String, ConcurrentLinkedQueue<MediaBridge>>()
    }

    /**
     * Failed instances kept for reuse; preloadMixed polls one of these before it creates a new
     * instance.
     */
    private val mobMediaFailedCache by lazy {
        ConcurrentHashMap<String, ConcurrentLinkedQueue<MediaBridge>>()
    }

    private val mobMediaSuccessCache by lazy {
        // Loaded instances, ordered by the comparator given in handleMediaRequestSuccess so the
        // highest eCPM is at the head.
        ConcurrentHashMap<String, PriorityBlockingQueue<MediaBridge>>()
    }

    private val mobMediaRequestParams by lazy {
        // Built once and shared by every load: muted autoplay, a full-width 9:16 view, and a
        // full-screen splash size.
        SlotRequestParams().apply {
            videoMutePlay = true
            videoAutoPlay = "ALWAYS"
            viewAcceptedWidth = MediaResource.screenWidth()
            viewAcceptedHeight = this@VortexMediaPreloadManager.widthScaleFactor * 16
            splashFetchDelay = 4500
            isSplashFullScreenShow = true
            isSplashLimitClickArea = false
            splashViewAcceptedWidth = MediaResource.screenWidth()
            splashViewAcceptedHeight = MediaResource.screenHeight()
        }
    }

    /**
     * The activity passed to every load; the StaticFieldLeak suppression on the object covers this
     * strong reference.
     */
    private var currentActivity: Activity? = null

    private fun isPreloadAllowed(): Boolean {
        // A null activity gives null == false, which is false, so nothing preloads until an
        // activity is registered.
        return currentActivity?.isFinishing == false && MediaNetworkConnectionHelper.connected
    }

    /**
     * 是否符合预加载广告条件，符合的直接预加载
     */
    internal fun preloadIfSupported(mobMediaPreload: MediaPreloadConfig) {
        if (!mobMediaPreload.checkParamsValidity()) {
            return
        }
        // Only "Mixed" is loaded; other types are logged and dropped.
        if (mobMediaPreload.mediaType == "Mixed") {
            preloadMixed(mobMediaPreload)
        } else {
            Logger2.error(TAG, "暂不支持的广告类型预加载: PositionId=${mobMediaPreload.positionId}, MediaType=${mobMediaPreload.mediaType}")
        }
    }

    /**
     * 是否符合预加载广告条件，符合的放入队列处理
     */
    private fun preloadIfValid(config: MediaPreloadConfig) {
        if (!config.checkParamsValidity()) {
            return
        }
        // Goes through the queue rather than loading directly, so the count limit and the permits
        // apply.
        enqueuePreload(config)
    }

    /**
     * 混合聚合广告预加载
     */
    @Synchronized
    fun preloadMixed(mediaPreloadConfig: MediaPreloadConfig) {
        // Synchronized so the failed-cache poll and instance creation for one call do not
        // interleave with another caller's.
        val positionId = mediaPreloadConfig.positionId.takeIf {
            !it.isNullOrEmpty() && mediaPreloadConfig.checkParamsValidity()
        } ?: return

        val preloadKey = "$positionId-${mediaPreloadConfig.mediaType}"
        // poll on an empty queue gives null and falls through to createMixedInstance; the cast
        // expects every entry under this key to be a VortexMixedInstance.
        val mobMedia: VortexMixedInstance = (if (mobMediaFailedCache.containsKey(preloadKey)) {
            mobMediaFailedCache[preloadKey]?.poll() as VortexMixedInstance?
        } else {
            null
        }) ?: createMixedInstance(positionId, mediaPreloadConfig)

        // An instance that is already valid is not loaded again.
        if (!mobMedia.mediaValidity) {
            loadMixedInstance(positionId, mobMedia)
        }
    }

    private fun loadMixedInstance(positionId: String, mobMedia: VortexMixedInstance) {
        if (currentActivity?.isFinishing == false) {
            val activity = currentActivity ?: return
            if (!preloadingMobIds.contains(mobMedia.instanceId)) {
                preloadingMobIds.add(mobMedia.instanceId)
                // The "-Mixed" suffix matches the handlers' key, which uses config.mediaType, only
                // when that type is "Mixed"; preloadIfSupported ensures this on the queued path.
                val preloadKey = "$positionId-Mixed"
                if (mobMediaLoadingCache.containsKey(preloadKey)) {
                    mobMediaLoadingCache[preloadKey]?.offer(mobMedia)
                } else {
                    mobMediaLoadingCache[preloadKey] = ConcurrentLinkedQueue<MediaBridge>().also {
                        it.offer(mobMedia)
                    }
                }
                // The instance is in the loading cache before acquire, so enqueuePreload already
                // counts it while acquire blocks the monitor thread waiting for a free permit.
                preloadPermits.acquire()
                Logger2.debug(TAG, "请求Vortex混合类型广告预加载: PositionId=${mobMedia.positionId}, MobId=${mobMedia.instanceId}")
                mobMedia.loadMixedMedia(activity, mobMediaRequestParams)
            } else {
                Logger2.error(TAG, "Vortex混合类型广告预加载中，暂时不执行广告预加载: PositionId=${mobMedia.positionId}, MobId=${mobMedia.instanceId}")
            }
        } else {
            Logger2.error(TAG, "预加载Activity状态异常，暂时无法执行广告预加载~")
        }
    }

    private fun createMixedInstance(
        positionId: String,
        config: MediaPreloadConfig,
    ): VortexMixedInstance {
        val instance = VortexMixedInstance(positionId)
        Logger2.info(TAG, "创建Vortex混合类型广告预加载对象: PositionId=$positionId, MobId=${instance.instanceId}")

        // Each listener captures this instance, its positionId and config, and runs the handler
        // through ThreadUtils2.executeAsyncAndLogErrors rather than inline.
        instance.insertRequestFailedListener { code, message ->
            ThreadUtils2.executeAsyncAndLogErrors {
                handleMediaRequestFailed(positionId, instance, config, code, message)
            }
        }
        instance.insertRequestSuccessListener {
            ThreadUtils2.executeAsyncAndLogErrors {
                handleMediaRequestSuccess(positionId, instance, config)
            }
        }
        return instance
    }

    /**
     * 处理广告请求失败
     */
    private fun handleMediaRequestFailed(positionId: String, mobMedia: MediaBridge, config: MediaPreloadConfig, code: Int, message: String) {
        // 从预加载中的广告标识列表移除该对象
        preloadingMobIds.remove(mobMedia.instanceId)

        // Removes the instance from the loading cache and moves it to the failed cache, where
        // preloadMixed can reuse it.
        val preloadKey = "$positionId-${config.mediaType}"
        if (mobMediaLoadingCache.containsKey(preloadKey)) {
            mobMediaLoadingCache[preloadKey]?.removeAll {
                it.instanceId == mobMedia.instanceId
            }
        }
        // 加入预加载缓存失败容器
        if (mobMediaFailedCache.containsKey(preloadKey)) {
            mobMediaFailedCache[preloadKey]?.offer(mobMedia)
        } else {
            mobMediaFailedCache[preloadKey] = ConcurrentLinkedQueue<MediaBridge>().apply {
                offer(mobMedia)
            }
        }
        // 处理混合聚合广告预加载失败
        Logger2.error(
            TAG,
            "Vortex混合类型广告预加载失败: PositionId=$positionId, MobId=${mobMedia.instanceId}, Code=$code, Message=$message, LoadingCount=${mobMediaLoadingCache[preloadKey]?.size ?: 0}, SuccessCount=${mobMediaSuccessCache[preloadKey]?.size ?: 0}, FailedCount=${mobMediaFailedCache[preloadKey]?.size ?: 0}"
        )
        // Released before the code -1 return, so that failure still frees its permit; code -1
        // skips failure counting and any retry.
        preloadPermits.release()
        if (code == -1) {
            return
        }

        // failedCount is the count before this failure. A first failure (0) re-enqueues at once.
        // Later ones wait failedCount × 6 seconds: the second failure waits 6 s, the third 12 s,
        // the fifth 24 s.
        val failedCount = preloadFailedCountCache[positionId] ?: 0
        preloadFailedCountCache[positionId] = failedCount + 1

        if (failedCount < 1) {
            Logger2.error(TAG, "Vortex混合类型广告首次预加载失败，检查广告位预加载数量: PositionId=$positionId, FailedCount=$failedCount")
            enqueuePreload(config)
        } else {
            Logger2.error(TAG, "Vortex混合类型广告预加载失败次数过多，检查缓存数量检测任务是否存在: PositionId=$positionId, FailedCount=$failedCount")
            val preloadDelayTask = preloadFailedDelayTask[positionId]
            // Drops a finished task and replaces it; a pending task means this failure only raises
            // the count.
            if (preloadDelayTask == null || preloadDelayTask.isDone || preloadDelayTask.isCancelled) {
                preloadFailedDelayTask.remove(positionId)
                // 递增检测
                val delayTime = (failedCount * 6)
                Logger2.info(TAG, "不存在广告位缓存数量检测任务，增加新的广告位缓存数量检测任务: DelayTime=${delayTime}秒, PositionId=$positionId, FailedCount=$failedCount")
                preloadFailedDelayTask[positionId] =
                    ThreadUtils2.submitDelayed(delayTime * 1000L) {
                        enqueuePreload(config)
                    }
            } else {
                Logger2.info(TAG, "存在广告位缓存数量检测任务，暂不增加新的广告位缓存数量检测任务: PositionId=$positionId, FailedCount=$failedCount")
            }
        }
    }

    /**
     * 处理广告请求成功
     */
    private fun handleMediaRequestSuccess(positionId: String, mobMedia: MediaBridge, config: MediaPreloadConfig) {
        // Moves the instance from the loading cache to the success cache.
        preloadingMobIds.remove(mobMedia.instanceId)
        // 加入预加载成功容器
        val preloadKey = "$positionId-${config.mediaType}"
        if (mobMediaLoadingCache.containsKey(preloadKey)) {
            mobMediaLoadingCache[preloadKey]?.removeAll {
                it.instanceId == mobMedia.instanceId
            }
        }
        mobMediaSuccessCache.getOrPut(preloadKey) {
            // 10 is only the initial capacity, since the queue grows as needed; comparing second
            // to first puts the highest eCPM at the head.
            PriorityBlockingQueue<MediaBridge>(10) { first, second ->
                second.ecpm.compareTo(first.ecpm)
            }
        }.offer(mobMedia)
        // 处理混合聚合广告预加载成功
        val maxEcpm = mobMediaSuccessCache[preloadKey]?.peek()?.ecpm
        Logger2.info(
            TAG,
            "Vortex混合类型广告预加载成功: PositionId=$positionId, MobId=${mobMedia.instanceId}, eCPM=$maxEcpm, LoadingCount=${mobMediaLoadingCache[preloadKey]?.size ?: 0}, SuccessCount=${mobMediaSuccessCache[preloadKey]?.size ?: 0}, FailedCount=${mobMediaFailedCache[preloadKey]?.size ?: 0}"
        )
        // Frees the permit, clears the failure streak, then asks for another preload to top up
        // toward config.count.
        preloadPermits.release()
        preloadFailedCountCache[positionId] = 0
        enqueuePreload(config)
    }

    /**
     * 聚合广告加入预加载等待队列
     */
    private fun enqueuePreload(config: MediaPreloadConfig) {
        val preloadKey = "${config.positionId}-${config.mediaType}"
        val loadingCount = mobMediaLoadingCache[preloadKey]?.size ?: 0
        val successCount = mobMediaSuccessCache[preloadKey]?.size ?: 0
        // Uses the config's equals, so only entries equal to this config count as waiting.
        val waitingCount = preloadWaitingDeque.count { it == config }
        Logger2.info(TAG, "聚合广告预加载数量信息: PreloadKey=$preloadKey, WaitCount=$waitingCount, LoadingCount=$loadingCount, SuccessCount=$successCount")
        // Failed instances are not counted. With count 3, one loading, one loaded and none
        // waiting, 3 > 2, so the config is queued; with count 2 it is not.
        if (config.count > waitingCount + loadingCount + successCount) {
            preloadWaitingDeque.offer(config)
        }
        Logger2.info(TAG, "聚合广告预加载队列长度: Size=${preloadWaitingDeque.size}")
        // Wakes the monitor whenever the deque has entries, even if nothing was added this call.
        if (preloadWaitingDeque.isNotEmpty()) {
            preloadMonitorThread.wakeMonitor()
        }
    }

    /**
     * 传入聚合广告位ID和媒体类型匹配预加载，匹配成功的加入等待队列处理
     */
    private fun preloadByTypeAndPosition(mobMediaType: String, mobMediaId: String) {
        // Only positions listed in SdkSettings.preloadConfigs are topped up after a cache take.
        val findConfig = SdkSettings.preloadConfigs?.find {
            it.mediaType == mobMediaType && it.positionId == mobMediaId
        }
        if (findConfig == null) {
            Logger2.info(TAG, "聚合广告位暂未开启预加载: PositionId=$mobMediaId")
            return
        }
        enqueuePreload(findConfig)
    }

    /**
     * 新增预加载广告配置
     */
    fun preloadList(preloadArrayList: ArrayList<MediaPreloadConfig>?) {
        if (preloadArrayList.isNullOrEmpty()) {
            return
        }

        val tempList = arrayListOf<MediaPreloadConfig>()

        // Only configs not already known are validated and queued, but every item, valid or not,
        // goes into the new list.
        preloadArrayList.forEach {
            if (SdkSettings.preloadConfigs?.contains(it) != true) {
                preloadIfValid((it))
            }
            tempList.add(it)
        }
        // Replaces the whole list, so positions missing from it are no longer topped up by
        // getCachedMobMedia.
        SdkSettings.preloadConfigs = tempList
    }

    /**
     * 注册当前活动
     */
    fun registerActivity(activity: Activity) {
        // A registered activity that is still alive is kept; the new one is taken only when none
        // is set or the current one is finishing.
        if (currentActivity == null || currentActivity?.isFinishing == true) {
            currentActivity = activity
        }
        if (preloadWaitingDeque.isNotEmpty()) {
            preloadMonitorThread.wakeMonitor()
        }
    }

    /**
     * 切换当前活动
     */
    fun switchActivity(activity: Activity) {
        // Unlike registerActivity, finishes a live previous activity and always takes the new one.
        if (currentActivity != null && currentActivity?.isFinishing == false) {
            currentActivity?.finish()
        }
        currentActivity = activity
        if (preloadWaitingDeque.isNotEmpty()) {
            preloadMonitorThread.wakeMonitor()
        }
    }

    /**
     * 启动预加载监测线程
     */
    @JvmStatic
    fun startMonitorThread() {
        if (preloadStarted) {
            return
        }
        preloadStarted = true
        // Thread.start throws if the thread was already started; the flag stays set after a
        // failure, so no second attempt is made.
        try {
            preloadMonitorThread.start()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * 获取对应广告位缓存的聚合广告
     */
    fun getCachedMobMedia(positionId: String, adType: String): MediaBridge? {
        if (positionId.isEmpty()) {
            return null
        }
        var mobMedia: MediaBridge? = null
        val preloadKey = "$positionId-$adType"

        if (mobMediaSuccessCache.containsKey(preloadKey)) {
            // Discards invalid instances from the head until a valid one or an empty queue is
            // reached; discarded instances are not kept anywhere.
            do {
                mobMedia = mobMediaSuccessCache[preloadKey]?.poll()
                if (mobMedia != null && !mobMedia.mediaValidity) {
                    Logger2.error(TAG, "缓存的聚合广告已失效: MobMedia=$mobMedia, Validity=${mobMedia.mediaValidity}")
                }
            } while (mobMedia != null && !mobMedia.mediaValidity)
        }
        // Runs on a hit or a miss; a hit lowers the success count, so enqueuePreload may queue a
        // replacement.
        ThreadUtils2.postDelayedOnExecutor(2000L) {
            preloadByTypeAndPosition(adType, positionId)
        }
        if (mobMedia == null) {
            Logger2.error(TAG, "未命中缓存的聚合广告: PreloadKey=$preloadKey")
        }
        return mobMedia
    }

    /**
     * 预加载监测线程，等待队列有可处理的配置时逐个执行预加载
     */
    class PreloadMonitorThread : Thread("Vortex-Preload") {
        private val monitorLock = Any()

        private var wakePending = false

        override fun run() {
            while (true) {
                // Handles one config per pass and loops without waiting while the conditions hold.
                if (isPreloadAllowed() && preloadWaitingDeque.isNotEmpty() && preloadPermits.availablePermits() > 0) {
                    val nextQueue = preloadWaitingDeque.pollFirst()
                    if (nextQueue == null || !nextQueue.checkParamsValidity()) {
                        Logger2.error(TAG, "聚合广告预加载配置信息异常~")
                    } else {
                        Logger2.info(TAG, "开始处理聚合广告预加载: ModuleMediaPreload=$nextQueue")
                        preloadIfSupported(nextQueue)
                    }
                } else {
                    // The else reason covers a missing or finishing activity or no network
                    // connection.
                    val message = when {
                        preloadWaitingDeque.isEmpty() -> {
                            "聚合广告预加载等待队列为空"
                        }

                        preloadPermits.availablePermits() <= 0 -> {
                            "聚合广告预加载共享信号量不足"
                        }

                        else -> {
                            "聚合广告预加载监测线程状态异常"
                        }
                    }
                    Logger2.verbose(TAG, "聚合广告预加载监测线程进入等待状态: Message=$message")
                    try {
                        // Waits with no timeout; only wakeMonitor, called from enqueuePreload,
                        // registerActivity and switchActivity, resumes the loop. Clearing
                        // wakePending after waking makes each recorded wake count once.
                        synchronized(monitorLock) {
                            if (!wakePending) {
                                (monitorLock as Object).wait()
                            }
                            wakePending = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Sets the flag and notifies the single waiting monitor thread; exceptions are printed and
         * otherwise ignored.
         */
        fun wakeMonitor() {
            try {
                // A pending wake is recorded, so the monitor thread does not wait if it has not yet
                // entered wait.
                synchronized(monitorLock) {
                    wakePending = true
                    (monitorLock as Object).notify()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
