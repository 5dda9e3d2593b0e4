/*
 * Runs one ad position request: a bidding tactics alongside an ordered waterfall of parallel
 * tactics, ending in one success or failure on resultCallback. Each slot goes through
 * executeSlotConfigRequest to the subclass's requestSlot, and its response returns via
 * handleSlotRequestSuccess or handleSlotRequestFailed, which route it by tactics type to the
 * bidding or the parallel counters. Successful ads gather in mediaRequestResultCache, ordered by
 * eCPM, and the winner comes from selectBiddingWinner, the waterfall's end, bidding's end or the
 * position timeout. Callers set the config fields before handleSlotRequest, and the first outcome
 * sets positionResponded, which halts further dispatch.
 */
package com.media.vortex.basic.dispatcher.loader

import android.app.Activity
import cn.almenex.vortex.basic.api.MediaPlatform
import cn.almenex.vortex.basic.callback.MediaResultCallback
import cn.almenex.vortex.basic.executor.TaskExecutor
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.media.AdMedia
import cn.almenex.vortex.basic.media.ecpm
import cn.almenex.vortex.basic.media.getAdSource
import cn.almenex.vortex.basic.media.getMediaId
import cn.almenex.vortex.basic.media.getRequestParams
import cn.almenex.vortex.basic.media.getSlotConfig
import cn.almenex.vortex.basic.media.isFromCache
import cn.almenex.vortex.basic.media.setFromCache
import cn.almenex.vortex.basic.params.MediaLoaderParams
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.report2.MediaEventReporter
import cn.almenex.vortex.basic.response.SlotResponse
import cn.almenex.vortex.basic.util.ThreadUtils2
import com.media.vortex.basic.bean.MediaPositionConfig
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bean.MediaTacticsConfig
import com.media.vortex.basic.bean.bidding.BiddingFailedData
import com.media.vortex.basic.bean.bidding.BiddingFailedReason
import com.media.vortex.basic.bean.bidding.BiddingFailedType
import com.media.vortex.basic.bean.bidding.BiddingSuccessData
import com.media.vortex.basic.bean.log.MediaPositionLog
import com.media.vortex.basic.bean.log.MediaSlotLog
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.dispatcher.helper.MediaPolicyParamsManager
import com.media.vortex.basic.dispatcher.manager.MediaCacheManager
import com.media.vortex.basic.dispatcher.manager.MediaSlotRequestManager
import com.media.vortex.basic.private_.MediaPrivateLogger
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.PriorityBlockingQueue
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * 广告位加载器基类。
 */
abstract class MediaBasicLoader<T>(
    val activity: Activity,
    val positionConfig: MediaPositionConfig,
    private val positionLog: MediaPositionLog,
    private val resultCallback: MediaResultCallback<T>
) {
    private val tag = "MediaBasicLoader_${positionConfig.key}"

    /**
     * Waterfall tactics in run order; prepareDynamicState appends all of them to
     * executeTacticsConfigQueue, and handleSlotRequest calls it only when this list is not empty.
     */
    val validTacticsConfigList: CopyOnWriteArrayList<MediaTacticsConfig> by lazy {
        CopyOnWriteArrayList()
    }

    /**
     * Remaining waterfall tactics; dispatchNextTactics polls one per step, and a null poll means
     * the waterfall is exhausted.
     */
    private val executeTacticsConfigQueue: ConcurrentLinkedQueue<MediaTacticsConfig> by lazy {
        ConcurrentLinkedQueue()
    }

    /**
     * Ids of parallel tactics closed by onParallelTacticsFinished, whether by timeout or by
     * completing; late failures of a closed tactics are dropped and late successes are only
     * queued.
     */
    private val parallelTacticsFailedCache: HashSet<String> by lazy {
        HashSet()
    }

    /**
     * 第三方广告媒体请求结果缓存
     */
    private val mediaRequestResultCache: PriorityBlockingQueue<AdMedia> by lazy {
        // The comparator subtracts o1's eCPM from o2's, so the queue orders by descending eCPM and
        // poll returns the highest: with 300 and 500 queued, poll gives 500. A null ad counts as
        // eCPM 0.
        @Suppress("UNCHECKED_CAST")
        PriorityBlockingQueue(10, java.util.Comparator<AdMedia> { o1, o2 ->
            (o2?.ecpm ?: 0) - (o1?.ecpm ?: 0)
        })
    }

    /**
     * Read only in highPriceCacheMode: parallel slots whose slotPrice is below it are not
     * requested and are counted as failed.
     */
    var interventionPrice: Int = 0

    /**
     * Read only for the weighted floor in clearLowPriceCache and handleBiddingFailedMedias; its
     * highest slotPrice counts only if it passes checkParamsValidity.
     */
    var validTacticsConfig: MediaTacticsConfig? = null

    /**
     * Number of slots in the current parallel tactics; the tactics completes when
     * parallelFailCount reaches it.
     */
    private var parallelSize: Int = 0

    /**
     * Set once the current tactics is settled so later results of it cannot settle it again.
     */
    private var parallelFinished: Boolean = false

    /**
     * Counts finished slots of the current tactics, successes included outside fast-return mode,
     * not only failures; reset per tactics in executeParallelTactics.
     */
    private var parallelFailCount: Int = 0

    /**
     * Pending timeout of the current parallel tactics; cancelled when all its slots finish or a
     * fast-return success settles it.
     */
    private var parallelTimeoutTask: Runnable? = null

    /**
     * Set by the caller; handleSlotRequest starts it only if checkParamsValidity returns true.
     */
    var biddingTacticsConfig: MediaTacticsConfig? = null

    private var hasBiddingTactics: Boolean = false

    private var biddingSize: Int = 0

    /**
     * Set when every bidding slot has finished or the bidding timeout fires; after that, bidding
     * successes are only queued and failures change nothing.
     */
    private var biddingFinished: Boolean = false

    /**
     * Like parallelFailCount, this counts every finished bidding slot, successes included; bidding
     * ends when it reaches biddingSize.
     */
    private var biddingFailCount: Int = 0

    /**
     * True while the position result is left to bidding: from the start when there is no
     * waterfall, or once the waterfall ends with an empty queue while bidding still runs.
     * dispatchBiddingCache acts only while it is true and clears it, so it reports at most once.
     */
    private var waitingForBidding: Boolean = false

    private var biddingTimeoutTask: Runnable? = null

    private var positionTimeoutTask: Runnable? = null

    /**
     * Volatile so that the write made by handleRequestSuccess or handleRequestFailed is seen by
     * slot callbacks and timeouts on other threads; dispatchNextTactics, handlePositionTimeout and
     * the success handlers check it.
     */
    @Volatile
    private var positionResponded = false

    /**
     * When true, recordDynamicResult derives the next start straight from the winning tactics
     * index instead of sliding from dynamicStartIndex.
     */
    var dynamicInitialState: Boolean = false

    /**
     * Start index supplied by the caller; copied into positionLog and used as the base of the
     * slide in recordDynamicResult.
     */
    var dynamicStartIndex: Int = -1

    /**
     * Last non-Bottom tactics started; a Bottom win or the end of the waterfall derives the next
     * dynamic start from its tacticsIndex.
     */
    private var lastTacticsConfig: MediaTacticsConfig? = null

    /**
     * 处理广告位配置
     */
    fun handleSlotRequest(slotRequestParams: SlotRequestParams) {
        MediaPrivateLogger.info(tag, "开始处理广告位配置: PositionKey=${positionConfig.key}")
        if (validTacticsConfigList.isNotEmpty()) {
            // Fills executeTacticsConfigQueue; with an empty list the queue is left as it is and
            // only bidding can run.
            prepareDynamicState()
        }
        // 处理Bidding广告策略配置
        hasBiddingTactics = hasValidBiddingTactics()
        if (hasBiddingTactics || executeTacticsConfigQueue.isNotEmpty()) {
            // With no waterfall tactics to run, the position waits on bidding alone, and the
            // position timeout below is not scheduled.
            waitingForBidding = executeTacticsConfigQueue.isEmpty()
            if (hasBiddingTactics) {
                biddingTacticsConfig?.let {
                    // Bidding starts before the waterfall so both run side by side; cache hits
                    // inside it complete synchronously.
                    handleBiddingTactics(it, slotRequestParams)
                }
            }
            // 按序执行流量策略配置
            if (executeTacticsConfigQueue.isNotEmpty()) {
                // Starts only the first tactics; each later one follows from
                // onParallelTacticsFinished or from skipping an invalid or empty tactics.
                dispatchNextTactics(slotRequestParams)
            }
            // The position timeout applies only when a waterfall runs; on firing it returns the
            // best queued ad, or does nothing if nothing is queued yet.
            if (!waitingForBidding && positionConfig.positionRequestTimeout > 0) {
                MediaPrivateLogger.info(tag, "延时处理广告位瀑布流请求超时功能: Timeout=${positionConfig.positionRequestTimeout}")
                positionTimeoutTask = Runnable {
                    handlePositionTimeout()
                }
                ThreadUtils2.postDelayed(positionConfig.positionRequestTimeout.toLong(), positionTimeoutTask!!)
            }
        } else {
            // Neither a valid bidding tactics nor any waterfall tactics: fail at once with 30005.
            handleRequestFailed(30005, "聚合广告位策略配置信息异常: PositionKey=${positionConfig.key}")
        }
    }

    /**
     * executeSlotConfigRequest runs this on TaskExecutor and passes a requestResult lambda in
     * mediaRequestParams; that lambda routes the SlotResponse to handleSlotRequestFailed or
     * handleSlotRequestSuccess.
     */
    protected abstract fun requestSlot(platform: MediaPlatform, mediaRequestParams: MediaRequestParams<T>)

    /**
     * 检查Bidding流量策略是否有效
     */
    private fun hasValidBiddingTactics(): Boolean {
        // A null biddingTacticsConfig yields null, which is not true, so it counts as invalid.
        return biddingTacticsConfig?.checkParamsValidity() == true
    }

    /**
     * 处理Bidding流量策略配置
     * 1、优先使用缓存
     * 2、处理Bidding流量策略配置请求结果
     */
    private fun handleBiddingTactics(tacticsConfig: MediaTacticsConfig, slotRequestParams: SlotRequestParams) {
        // Nothing is requested or scheduled for an empty bidding slot list.
        if (tacticsConfig.slotConfigList.isEmpty()) {
            return
        }
        MediaPrivateLogger.info(tag, "处理Bidding流量策略配置: TacticsKey=${tacticsConfig.key}")
        startBiddingTactics(tacticsConfig, slotRequestParams)
    }

    private fun startBiddingTactics(tacticsConfig: MediaTacticsConfig, slotRequestParams: SlotRequestParams) {
        // Counters are reset per start, and the timeout is posted before the loop, so bidding
        // finished synchronously by cache hits can still cancel it.
        biddingSize = tacticsConfig.slotConfigList.size
        biddingFinished = false
        biddingFailCount = 0
        if (tacticsConfig.requestTimeout > 0) {
            MediaPrivateLogger.verbose(tag, "添加Bidding流量策略请求结果定时检测: Timeout=${tacticsConfig.requestTimeout}")
            biddingTimeoutTask = Runnable {
                checkBiddingResults()
            }
            ThreadUtils2.postDelayed(tacticsConfig.requestTimeout, biddingTimeoutTask!!)
        }
        for (biddingSlotConfig in tacticsConfig.slotConfigList) {
            // A cached ad counts as a finished bidding slot without a network request.
            if (!tryLoadBiddingFromCache(biddingSlotConfig)) {
                executeSlotConfigRequest(biddingSlotConfig, tacticsConfig, slotRequestParams)
            }
        }
    }

    /**
     * 尝试从缓存加载Bidding流量策略的广告
     */
    private fun tryLoadBiddingFromCache(slotConfig: MediaSlotConfig): Boolean {
        // MediaCacheManager returns null on a miss; a hit is flagged as from cache, which
        // handleMediaResult reads for positionLog.responseFromCache.
        val mediaFromCache = MediaCacheManager.getMedia(slotConfig) ?: return false
        mediaFromCache.setFromCache(true)
        MediaPrivateLogger.info(tag, "从缓存中获取到Bidding流量策略的广告缓存: SlotKey=${mediaFromCache.getSlotConfig()?.key}")
        @Suppress("UNCHECKED_CAST")
        onBiddingRequestSuccess(mediaFromCache as T)
        return true
    }

    /**
     * 尝试从缓存加载并行流量策略的广告
     */
    private fun tryLoadParallelFromCache(slotConfig: MediaSlotConfig, tacticsConfig: MediaTacticsConfig): Boolean {
        // A hit goes straight to handleParallelTacticsSuccess, so in fast-return mode a cached ad
        // can settle the position while this loop still requests the remaining slots, whose
        // results then arrive after positionResponded is set.
        val mediaFromCache = MediaCacheManager.getMedia(slotConfig) ?: return false
        mediaFromCache.setFromCache(true)
        MediaPrivateLogger.info(tag, "从缓存中获取到并行量策略的广告缓存: SlotKey=${mediaFromCache.getSlotConfig()?.key}, SlotPrice=${mediaFromCache.ecpm}")
        @Suppress("UNCHECKED_CAST")
        handleParallelTacticsSuccess(mediaFromCache as T, tacticsConfig)
        return true
    }

    /**
     * Bidding流量策略配置请求失败回调
     */
    @Synchronized
    private fun onBiddingRequestFailed() {
        // After bidding has ended by timeout or completion, failures change nothing.
        if (biddingFinished) {
            return
        }
        biddingFailCount++
        MediaPrivateLogger.error(tag, "Bidding流量策略配置请求失败，当前已完成的Bidding策略数量为: Count=$biddingFailCount, Size=$biddingSize")
        // Example: with 3 bidding slots, two successes and then one failure bring the count to 3,
        // ending bidding with the two successes queued for dispatchBiddingCache.
        if (biddingFailCount >= biddingSize) {
            MediaPrivateLogger.error(tag, "Bidding流量策略配置全部请求失败，立即移除Bidding流量策略请求结果定时检测，检查Bidding流量策略请求结果")
            biddingFinished = true
            cancelTimeoutTask(biddingTimeoutTask)
            dispatchBiddingCache()
        }
    }

    /**
     * Bidding流量策略配置请求成功回调
     */
    @Synchronized
    private fun onBiddingRequestSuccess(adMedia: T) {
        if (adMedia is AdMedia) {
            // Queued even after bidding has ended, so the ad can still compete in
            // selectBiddingWinner or be picked at the waterfall end or by the position timeout.
            mediaRequestResultCache.offer(adMedia)
        }
        if (biddingFinished) {
            return
        }
        // Shares the counter with failures, so biddingSize completions of any kind end bidding.
        biddingFailCount++
        MediaPrivateLogger.error(tag, "Bidding流量策略配置请求成功，当前已完成的Bidding策略数量为: Count=$biddingFailCount, Size=$biddingSize")
        if (biddingFailCount >= biddingSize) {
            MediaPrivateLogger.error(tag, "Bidding流量策略配置全部请求完成，立即移除Bidding流量策略请求结果定时检测，检查Bidding流量策略请求结果～")
            biddingFinished = true
            cancelTimeoutTask(biddingTimeoutTask)
            dispatchBiddingCache()
        } else {
            MediaPrivateLogger.error(tag, "Bidding流量策略配置暂未全部请求完成，等待Bidding流量策略请求结果定时检测")
        }
    }

    /**
     * 定时检查Bidding流量策略请求结果方法
     */
    private fun checkBiddingResults() {
        MediaPrivateLogger.verbose(tag, "定时检查Bidding流量策略请求结果: CacheCount=${mediaRequestResultCache.size}")
        // 标记Bidding流量策略执行结束
        biddingFinished = true
        dispatchBiddingCache()
    }

    /**
     * Bidding流量策略执行完成并检测缓存
     */
    private fun dispatchBiddingCache() {
        // Acts only while the position waits on bidding; otherwise queued bidding ads are left for
        // selectBiddingWinner, the waterfall end or the position timeout.
        if (!waitingForBidding) {
            return
        }
        waitingForBidding = false
        if (mediaRequestResultCache.isNotEmpty()) {
            // poll returns the highest eCPM in the queue.
            val biddingWinAd = mediaRequestResultCache.poll()
            if (biddingWinAd != null) {
                MediaPrivateLogger.info(tag, "从Bidding流量策略请求结果中获取到广告: SlotKey=${biddingWinAd.getSlotConfig()?.key}, eCPM=${biddingWinAd.ecpm}, MediaId=${biddingWinAd.getMediaId()}")
                if (biddingWinAd.getRequestParams()?.tacticsType == "Bidding") {
                    // No loser is known here, so the success data falls back to
                    // biddingMinimumPrice, an empty platform and slot type Parallel.
                    biddingWinAd.setBiddingSuccess(createBiddingSuccessData())
                }
                @Suppress("UNCHECKED_CAST")
                handleRequestSuccess(biddingWinAd as T)
            }
        } else {
            // Bidding ended with nothing queued and no waterfall left to wait on.
            handleRequestFailed(30006, "聚合广告位策略执行完成，无第三方广告平台进行填充: PositionKey=${positionConfig.key}")
        }
    }

    /**
     * 创建竞价成功数据实体
     */
    private fun createBiddingSuccessData(
        mediaResult: AdMedia? = null
    ): BiddingSuccessData {
        // With a loser, its eCPM, ad source and tactics type describe the runner-up; with null,
        // the fallbacks apply.
        return BiddingSuccessData(
            price = mediaResult?.ecpm ?: positionConfig.biddingMinimumPrice,
            platform = mediaResult?.getAdSource() ?: "",
            slotType = mediaResult?.getRequestParams()?.tacticsType ?: "Parallel"
        )
    }

    /**
     * 创建加载器请求参数
     */
    private fun buildLoaderParams(tacticsConfig: MediaTacticsConfig): MediaLoaderParams {
        // A new params object per call, so each request or counted failure carries its own
        // tacticsType and tacticsId, which handleSlotRequestFailed and handleParallelTacticsFailed
        // read.
        val loaderParams = MediaLoaderParams()
        loaderParams.positionId = positionConfig.positionId
        loaderParams.positionName = positionConfig.positionName
        loaderParams.groupId = positionConfig.groupId
        loaderParams.groupName = positionConfig.groupName
        loaderParams.policyId = positionConfig.policyId
        loaderParams.policyName = positionConfig.policyName
        loaderParams.nestedState = positionConfig.nestedState
        loaderParams.tacticsId = tacticsConfig.tacticsId
        loaderParams.tacticsType = tacticsConfig.tacticsType
        loaderParams.tacticsIndex = tacticsConfig.tacticsIndex
        loaderParams.slotRequestTimeout = tacticsConfig.requestTimeout.toInt()
        loaderParams.positionExtraParams = positionConfig.positionExtraParams
        loaderParams.positionConfigVerify = positionConfig.positionConfigVerify
        loaderParams.biddingMinimumPrice = positionConfig.biddingMinimumPrice
        loaderParams.slotMediaCacheTimeout = positionConfig.slotMediaCacheTimeout
        loaderParams.slotMediaRequestCount = positionConfig.slotMediaRequestCount
        return loaderParams
    }

    /**
     * 执行并行流量策略配置列表
     */
    private fun handleTacticsConfig(tacticsConfig: MediaTacticsConfig, slotRequestParams: SlotRequestParams) {
        // An invalid tactics is skipped without touching counters or lastTacticsConfig.
        if (!tacticsConfig.checkParamsValidity()) {
            dispatchNextTactics(slotRequestParams)
            return
        }
        // 存储非底价流量策略(用于记录动态请求广告策略的最后一条有效配置)
        if (tacticsConfig.tacticsType != "Bottom") {
            lastTacticsConfig = tacticsConfig
        }
        executeParallelTactics(tacticsConfig, slotRequestParams)
    }

    /**
     * 执行并行流量策略配置
     */
    private fun executeParallelTactics(tacticsConfig: MediaTacticsConfig, slotRequestParams: SlotRequestParams) {
        MediaPrivateLogger.info(tag, "处理并行流量策略配置: TacticsKey=${tacticsConfig.key}")
        // lastTacticsConfig has already been updated by handleTacticsConfig when an empty tactics
        // is skipped here.
        if (tacticsConfig.slotConfigList.isEmpty()) {
            MediaPrivateLogger.verbose(tag, "并行流量策略配置异常，检查下一条广告位流量策略配置: TacticsKey=${tacticsConfig.key}")
            dispatchNextTactics(slotRequestParams)
            return
        }
        // Counters are shared by all tactics and reset here; late results of an earlier tactics
        // are kept out of them only through parallelTacticsFailedCache.
        parallelSize = tacticsConfig.slotConfigList.size
        parallelFinished = false
        parallelFailCount = 0
        if (tacticsConfig.requestTimeout > 0) {
            MediaPrivateLogger.info(tag, "添加并行流量策略请求结果定时检测: Timeout=${tacticsConfig.requestTimeout}")
            // The timeout closes the tactics and moves on even with slots pending; their later
            // successes are then only queued.
            parallelTimeoutTask = Runnable {
                MediaPrivateLogger.info(tag, "处理并行流量策略请求结果定时检测")
                onParallelTacticsFinished(tacticsConfig.tacticsId, slotRequestParams)
            }
            ThreadUtils2.postDelayed(tacticsConfig.requestTimeout, parallelTimeoutTask!!)
        }
        for (slotConfig in tacticsConfig.slotConfigList) {
            // A slot priced below the cached ad is skipped, and it is counted as a failure.
            if (positionConfig.highPriceCacheMode && slotConfig.slotPrice < interventionPrice) {
                MediaPrivateLogger.verbose(tag, "高价值广告缓存模式下，低eCPM的代码位不进行请求: TacticsKey=${tacticsConfig.key}, SlotPrice=${slotConfig.slotPrice}, InterventionPrice=$interventionPrice")
                // A failure with this tactics' type counts toward parallelSize; if every slot is
                // below the price, the tactics completes inside this loop and the next one starts.
                handleSlotRequestFailed(slotConfig, buildLoaderParams(tacticsConfig), slotRequestParams)
                continue
            }
            // A cache hit counts as a finished slot without a network request.
            if (!tryLoadParallelFromCache(slotConfig, tacticsConfig)) {
                executeSlotConfigRequest(slotConfig, tacticsConfig, slotRequestParams)
            } else {
                MediaPrivateLogger.verbose(tag, "从缓存中获取到并行量策略的广告缓存，暂不对该代码位进行请求: TacticsKey=${tacticsConfig.key}, SlotPrice=${slotConfig.slotPrice}")
            }
        }
    }

    private fun onParallelTacticsFinished(tacticsId: String, slotRequestParams: SlotRequestParams) {
        // Marks the tactics closed before moving on, so its late results neither count nor settle
        // it again; reached from the timeout runnable and from handleParallelTacticsFailed.
        parallelTacticsFailedCache.add(tacticsId)
        MediaPrivateLogger.verbose(tag, "本次并行流量策略执行完毕，检查下一条广告位流量策略配置: TacticsId=${tacticsId}")
        dispatchNextTactics(slotRequestParams)
    }

    /**
     * 执行广告位配置请求
     */
    private fun executeSlotConfigRequest(
        slotConfig: MediaSlotConfig,
        tacticsConfig: MediaTacticsConfig,
        slotRequestParams: SlotRequestParams
    ) {
        val loaderParams = buildLoaderParams(tacticsConfig)
        // A platform absent from SdkSettings.adCacheMap is reported with 30007 and counted as
        // failed, so the tactics can still complete.
        if (!SdkSettings.adCacheMap.containsKey(slotConfig.slotPlatform)) {
            MediaEventReporter.reportThirdPartySlotException(
                slotConfig = slotConfig,
                loaderParams = loaderParams,
                errorCode = 30007,
                message = "聚合广告SDK不支持的广告平台: SlotPlatform=${slotConfig.slotPlatform}, From=Loader"
            )
            handleSlotRequestFailed(slotConfig, loaderParams, slotRequestParams)
            return
        }
        // A slot locked by MediaSlotRequestManager is counted as failed without sending a request.
        if (MediaSlotRequestManager.isSlotRequestLocked(slotConfig, positionConfig)) {
            MediaPrivateLogger.error(tag, "代码位连续请求失败，已限制代码位请求: SlotKey=${slotConfig.key}")
            handleSlotRequestFailed(slotConfig, loaderParams, slotRequestParams)
            return
        }
        val adRequest = SdkSettings.adCacheMap[slotConfig.slotPlatform] ?: return
        // These are written onto the slotConfig object itself before the request runs.
        slotConfig.mediaSlotLog = MediaSlotLog(slotConfig, loaderParams, positionLog.requestId)
        slotConfig.loaderParams = loaderParams
        slotConfig.tacticsConfig = tacticsConfig
        MediaPrivateLogger.info(tag, "处理代码位请求: TacticsKey=${tacticsConfig.key}, SlotKey=${slotConfig.key}, SlotPrice=${slotConfig.slotPrice}")
        // requestSlot runs on TaskExecutor, not on the caller's thread; the handlers the lambda
        // calls are synchronized on the loader.
        TaskExecutor.execute {
            @Suppress("UNCHECKED_CAST")
            requestSlot(
                platform = adRequest,
                mediaRequestParams = MediaRequestParams(
                    activity = activity,
                    slotConfig = slotConfig,
                    requestParams = slotRequestParams,
                    loaderParams = loaderParams,
                    requestResult = { slotResponse: SlotResponse ->
                        if (slotResponse.getMedia() == null || slotResponse.getCode() != 200) {
                            // A null media or any code other than 200 is a failure and is recorded
                            // with MediaSlotRequestManager; a success removes that record.
                            MediaSlotRequestManager.recordSlotRequestFailure(slotConfig, tacticsConfig, positionConfig)
                            handleSlotRequestFailed(slotConfig, loaderParams, slotRequestParams)
                        } else {
                            MediaSlotRequestManager.removeSlotRequestFailure(slotConfig)
                            handleSlotRequestSuccess(slotResponse.getMedia() as T, slotConfig, tacticsConfig)
                        }
                    }
                )
            )
        }
    }

    /**
     * 代码位请求失败回调
     */
    @Synchronized
    fun handleSlotRequestFailed(
        slotConfig: MediaSlotConfig,
        mediaLoaderParams: MediaLoaderParams,
        slotRequestParams: SlotRequestParams
    ) {
        // Any tacticsType other than the three handled below is only logged.
        MediaPrivateLogger.error(tag, "代码位请求失败: RequestKey=${mediaLoaderParams.getKey()}, SlotKey=${slotConfig.key}, SlotPrice=${slotConfig.slotPrice}")
        // "Bidding" failures go to the bidding counters; "Parallel" and "Bottom" failures go to
        // the parallel counters.
        when (mediaLoaderParams.tacticsType) {
            "Bidding" -> onBiddingRequestFailed()
            "Parallel", "Bottom" -> handleParallelTacticsFailed(mediaLoaderParams, slotRequestParams)
        }
    }

    /**
     * 执行并行流量策略配置失败
     */
    @Synchronized
    private fun handleParallelTacticsFailed(mediaLoaderParams: MediaLoaderParams, slotRequestParams: SlotRequestParams) {
        // Failures of a tactics already closed, by timeout or completion, are dropped.
        if (parallelTacticsFailedCache.contains(mediaLoaderParams.tacticsId)) {
            MediaPrivateLogger.info(tag, "并行流量策略配置已响应请求失败，不需要处理: RequestKey=${mediaLoaderParams.getKey()}")
            return
        }
        // Example: with parallelSize 3, the third finished slot brings the count to 3; if it is a
        // failure, the tactics closes here and the next one starts, while any successes of this
        // tactics stay queued for later selection.
        parallelFailCount++
        MediaPrivateLogger.error(tag, "并行流量策略配置请求失败，当前已完成的并行策略数量为: Count=$parallelFailCount, Size=$parallelSize")
        // parallelFinished also stops a tactics that a fast-return success has already settled.
        if (parallelFinished || parallelFailCount < parallelSize) {
            return
        }
        parallelFinished = true
        MediaPrivateLogger.error(tag, "并行流量策略配置全部请求失败，立即移除并行流量策略请求结果定时检测，执行并行流量策略请求结果检测")
        cancelTimeoutTask(parallelTimeoutTask)
        onParallelTacticsFinished(mediaLoaderParams.tacticsId, slotRequestParams)
    }

    /**
     * 代码位请求成功回调
     */
    @Synchronized
    fun handleSlotRequestSuccess(
        mediaResult: T,
        slotConfig: MediaSlotConfig,
        tacticsConfig: MediaTacticsConfig
    ) {
        MediaPrivateLogger.info(tag, "代码位请求成功: TacticsKey=${tacticsConfig.key}, SlotKey=${slotConfig.key}, SlotPrice=${slotConfig.slotPrice}")
        // A result arriving after the position responded is passed to
        // MediaCacheManager.removeMedia and not counted.
        if (positionResponded) {
            MediaPrivateLogger.info(tag, "本次流量策略配置请求已响应请求回调，将请求结果存储到缓存中")
            if (mediaResult is AdMedia) {
                MediaCacheManager.removeMedia(mediaResult)
            }
            return
        }
        // Other tactics types are ignored.
        when (tacticsConfig.tacticsType) {
            "Bidding" -> onBiddingRequestSuccess(mediaResult)
            "Parallel", "Bottom" ->
                handleParallelTacticsSuccess(mediaResult, tacticsConfig)
        }
    }

    @Synchronized
    private fun handleParallelTacticsSuccess(mediaResult: T, tacticsConfig: MediaTacticsConfig) {
        MediaPrivateLogger.info(tag, "并行流量策略配置请求成功，检查是否已执行并行策略结果定时检查方法")
        // Also reached directly from tryLoadParallelFromCache, so the responded check is repeated;
        // after responding, the result only joins the loader's queue.
        if (positionResponded) {
            MediaPrivateLogger.info(tag, "广告位请求已响应请求回调，将请求结果存储到缓存中")
            if (mediaResult is AdMedia) {
                mediaRequestResultCache.offer(mediaResult)
            }
            return
        }
        // onParallelTacticsFinished stores the tacticsId. A match means this tactics already timed
        // out or finished, so the result is only cached.
        if (parallelTacticsFailedCache.contains(tacticsConfig.tacticsId)) {
            MediaPrivateLogger.info(tag, "并行策略已执行定时检查方法，将结果缓存到Loader的缓存中")
            if (mediaResult is AdMedia) {
                mediaRequestResultCache.offer(mediaResult)
            }
            return
        }
        // Fast-return: the first success of an open tactics settles the position at once; it is
        // not queued, and selectBiddingWinner compares it with everything already queued.
        if (positionConfig.tacticsFastReturnMode) {
            MediaPrivateLogger.info(tag, "并行流量策略未执行定时检查方法，移除并行流量策略结果定时检测方法并处理广告位竞价逻辑")
            parallelFinished = true
            parallelFailCount++
            cancelTimeoutTask(parallelTimeoutTask)
        } else {
            // Otherwise each success is queued and the tactics waits for all its slots; only a
            // success that is the last completion reaches handleMediaResult, as the candidate.
            if (mediaResult is AdMedia) {
                mediaRequestResultCache.offer(mediaResult)
            }
            if (parallelFinished) {
                return
            }
            parallelFailCount++
            MediaPrivateLogger.error(tag, "并行流量策略配置请求成功，当前已完成的并行策略数量为: Count=$parallelFailCount, Size=$parallelSize")
            if (parallelFailCount < parallelSize) {
                MediaPrivateLogger.error(tag, "并行流量策略配置暂未全部请求完成，等待并行流量策略定时检测触发～")
                return
            }
            MediaPrivateLogger.error(tag, "并行流量策略配置全部请求完成，立即移除并行流量策略定时检测，检查并行流量策略请求结果～")
            parallelFinished = true
            cancelTimeoutTask(parallelTimeoutTask)
        }
        // Earlier successes of the tactics reach selection through the queue, not through this
        // call.
        handleMediaResult(mediaResult)
    }

    private fun handleMediaResult(mediaResult: T) {
        // The cast needs T to be an AdMedia; any other result throws a ClassCastException here.
        mediaResult as AdMedia
        val winAd = selectBiddingWinner(mediaResult)
        positionLog.responseFromCache = if (winAd.isFromCache()) 1 else 0
        if (positionConfig.dynamicModeSwitch) {
            // When a bidding ad wins, the dynamic index comes from the parallel candidate that
            // triggered selection rather than from the winner.
            if (winAd.getRequestParams()?.tacticsType == "Bidding") {
                recordDynamicResult(mediaResult)
            } else {
                recordDynamicResult(winAd)
            }
        }
        @Suppress("UNCHECKED_CAST")
        handleRequestSuccess(winAd as T)

        // The policy price is stored under the position, with the winner's ecpm.
        MediaPolicyParamsManager.putPolicyPrice(mediaResult.getRequestParams()!!.positionId, winAd.ecpm)
    }

    /**
     * 取消超时任务
     */
    private fun cancelTimeoutTask(runnable: Runnable?) {
        // Either timeout task may still be null if no timeout was configured.
        if (runnable != null) {
            ThreadUtils2.cancelTask(runnable)
        }
    }

    /**
     * 处理剩余的请求结果缓存
     */
    private fun clearLowPriceCache() {
        // Runs after the callback is posted; ads stay in the queue, and this only decides which
        // are passed to MediaCacheManager.removeMedia.
        if (mediaRequestResultCache.isEmpty()) {
            return
        }
        val highPriceCacheFloor = positionConfig.highPriceCacheFloor
        // Weighted floor: the highest slotPrice of validTacticsConfig when it is valid, else 0,
        // then the larger of that and highPriceCacheFloor; floor 100 with slot prices 80 and 150
        // gives 150.
        val weightedFloor = validTacticsConfig?.takeIf { it.checkParamsValidity() }?.let { config ->
            config.slotConfigList?.maxOfOrNull { it.slotPrice ?: 0 } ?: 0
        } ?: 0
        val weightedFloorPrice = maxOf(highPriceCacheFloor, weightedFloor)

        for (adMedia in mediaRequestResultCache) {
            // Non-bidding ads, and bidding ads outside highPriceCacheMode, go to removeMedia; in
            // that mode a bidding ad at or below the floor is skipped. With floor 150, slotPrice
            // 150 is skipped and 200 goes to removeMedia.
            if (adMedia.getRequestParams()!!.tacticsType == "Bidding") {
                if (positionConfig.highPriceCacheMode) {
                    val slotPrice = adMedia.getSlotConfig()?.slotPrice ?: 0
                    if (slotPrice <= weightedFloorPrice) {
                        continue
                    }
                }
            }
            MediaCacheManager.removeMedia(adMedia)
        }
    }

    /**
     * 进行广告竞价操作，选择价格最高的广告
     */
    private fun selectBiddingWinner(mediaResult: AdMedia): AdMedia {
        MediaPrivateLogger.info(tag, "开始广告竞价: 参与竞价的广告配置请求结果: Count=${mediaRequestResultCache.size}")
        // The candidate itself is taken out of the cache, so that it is not compared with itself
        // and, when it wins, is not handed to MediaCacheManager with the losers.
        mediaRequestResultCache.remove(mediaResult)
        // 如果请求缓存为空直接返回当前广告
        if (mediaRequestResultCache.isEmpty()) {
            return mediaResult
        }
        // A single scan keeps the highest eCPM as winner, a tie keeping the current one; every
        // beaten ad goes into failedMedias, and maxLoseAd holds the highest-priced loser for the
        // success price.
        var winAd = mediaResult
        var flag = false
        // Starting at 0 means a loser with eCPM 0 or below never becomes maxLoseAd, and the
        // success price then falls back to biddingMinimumPrice.
        var maxLosePrice = 0
        var maxLoseAd: AdMedia? = null
        val failedMedias: HashSet<AdMedia> = HashSet<AdMedia>()
        for (adMedia in mediaRequestResultCache) {
            val slotPrice = adMedia.ecpm
            val winPrice = winAd.ecpm
            // Example: candidate 200, queued 500 and 300. In either order the winner is 500,
            // failedMedias is {200, 300} and maxLoseAd is the 300 ad.
            if (slotPrice > winPrice) {
                failedMedias.add(winAd)
                if (winPrice > maxLosePrice) {
                    maxLosePrice = winPrice
                    maxLoseAd = winAd
                }
                winAd = adMedia
                flag = true
            } else {
                failedMedias.add(adMedia)
                if (slotPrice > maxLosePrice) {
                    maxLosePrice = slotPrice
                    maxLoseAd = adMedia
                }
            }
        }
        MediaPrivateLogger.verbose(tag, "竞价成功的广告价格为: eCPM=${winAd.ecpm}, SlotKey=${winAd.getSlotConfig()?.key}")

        // A bidding winner is told the runner-up's price, source and tactics type.
        if (winAd.getRequestParams()?.tacticsType == "Bidding") {
            winAd.setBiddingSuccess(createBiddingSuccessData(maxLoseAd))
        }
        // Losers other than the candidate stay queued and are later handled by clearLowPriceCache.
        if (flag) {
            // 从请求结果缓存中移除竞价成功的广告
            mediaRequestResultCache.remove(winAd)
            // 将被替换的原广告交给缓存管理器
            MediaCacheManager.removeMedia(mediaResult)
        }
        // Loss notices include the candidate when it lost.
        handleBiddingFailedMedias(failedMedias, winAd)
        return winAd
    }

    /**
     * 处理竞价失败的物料
     */
    private fun handleBiddingFailedMedias(mediaSet: HashSet<AdMedia>, mediaResult: AdMedia) {
        if (mediaSet.isEmpty()) {
            return
        }
        // Runs on a background thread, reading positionConfig and validTacticsConfig at that later
        // time.
        ThreadUtils2.executeAsyncAndLogErrors {
            val highPriceCacheFloor = positionConfig.highPriceCacheFloor
            val weightedFloor = validTacticsConfig?.takeIf { it.checkParamsValidity() }?.let { config ->
                config.slotConfigList?.maxOfOrNull { it.slotPrice ?: 0 } ?: 0
            } ?: 0
            val weightedFloorPrice = maxOf(highPriceCacheFloor, weightedFloor)

            for (ad in mediaSet) {
                // Only bidding losers get loss notices; in highPriceCacheMode those priced above
                // the floor are skipped, the reverse of the test in clearLowPriceCache.
                if (ad.getRequestParams()?.tacticsType != "Bidding") {
                    continue
                }
                if (positionConfig.highPriceCacheMode) {
                    val slotPrice = ad.getSlotConfig()?.slotPrice ?: 0
                    if (slotPrice > weightedFloorPrice) {
                        continue
                    }
                }
                MediaPrivateLogger.verbose(tag, "竞价失败的广告价格为: eCPM=${ad.ecpm}, SlotKey=${ad.getSlotConfig()?.key}")
                notifyBiddingLoss(ad, mediaResult)
            }
        }
    }

    /**
     * 通知广告竞价失败
     */
    private fun notifyBiddingLoss(ad: AdMedia, mediaResult: AdMedia) {
        // Same ad source: LossToOwnBidding when the winner came from bidding, else LossToOwnSlot;
        // a different source is LossToOtherPartner. The reason is always LowPrice, with the
        // winner's eCPM and source.
        val biddingFailedType = if (ad.getAdSource() == mediaResult.getAdSource()) {
            // 输给同一广告平台的广告
            when (mediaResult.getRequestParams()!!.tacticsType) {
                "Bidding" -> BiddingFailedType.LossToOwnBidding
                else -> BiddingFailedType.LossToOwnSlot
            }
        } else {
            BiddingFailedType.LossToOtherPartner
        }
        val biddingFailedData = BiddingFailedData(
            bidType = biddingFailedType,
            bidTypeDesc = BiddingFailedReason.LowPrice,
            price = mediaResult.ecpm,
            platform = mediaResult.getAdSource()
        )
        ad.setBiddingFailure(biddingFailedData)
    }

    /**
     * 执行下一项广告位策略配置信息
     */
    private fun dispatchNextTactics(slotRequestParams: SlotRequestParams) {
        // Late timeouts and failures may still call this after a response; it stops here.
        if (positionResponded) {
            MediaPrivateLogger.error(tag, "已执行广告位请求回调，暂停广告位策略执行~")
            return
        }
        // A null poll means no tactics are left.
        val config = executeTacticsConfigQueue.poll()
        if (config == null) {
            MediaPrivateLogger.error(tag, "聚合广告位策略执行完成，检查已请求成功的代码位缓存: PositionKey=${positionConfig.key}, CacheCount=${mediaRequestResultCache.size}")
            if (mediaRequestResultCache.isEmpty()) {
                // Empty queue with bidding still running: the decision passes to
                // dispatchBiddingCache through waitingForBidding instead of failing.
                if (hasBiddingTactics && !biddingFinished) {
                    waitingForBidding = true
                    MediaPrivateLogger.error(tag, "聚合广告位策略执行完成，无第三方广告平台进行填充，等待Bidding请求完成: PositionKey=${positionConfig.key}")
                } else {
                    handleRequestFailed(30006, "聚合广告位策略执行完成，无第三方广告平台进行填充: PositionKey=${positionConfig.key}")
                }
            } else {
                // The highest queued eCPM wins without selectBiddingWinner, so no loss notices are
                // sent and a bidding winner gets the fallback success data.
                val winAd = mediaRequestResultCache.poll()
                if (winAd != null) {
                    if (winAd.getRequestParams()!!.tacticsType == "Bidding") {
                        winAd.setBiddingSuccess(createBiddingSuccessData())
                    }
                    MediaPrivateLogger.error(tag, "聚合广告位策略执行完成，从请求成功的代码位缓存中获取到广告: SlotKey=${winAd.getSlotConfig()?.key}, eCPM=${winAd.ecpm}, MediaId=${winAd.getMediaId()}")
                    @Suppress("UNCHECKED_CAST")
                    handleRequestSuccess(winAd as T)
                } else {
                    handleRequestFailed(30006, "聚合广告位策略执行完成，无第三方广告平台进行填充: PositionKey=${positionConfig.key}")
                }
            }
            // Runs at every waterfall end, including the wait-for-bidding case.
            updateNextDynamicStart()
        } else {
            handleTacticsConfig(config, slotRequestParams)
        }
    }

    /**
     * 处理广告位请求超时功能
     */
    private fun handlePositionTimeout() {
        if (positionResponded) {
            MediaPrivateLogger.info(tag, "广告位请求已响应，忽略广告位请求超时功能: Timeout=${positionConfig.positionRequestTimeout}")
            return
        }
        MediaPrivateLogger.info(tag, "处理广告位瀑布流请求超时: Timeout=${positionConfig.positionRequestTimeout}，CacheCount=${mediaRequestResultCache.size}")
        // With nothing queued yet, the timeout does nothing and the waterfall and bidding go on.
        if (mediaRequestResultCache.isNotEmpty()) {
            val adMedia = mediaRequestResultCache.poll()
            if (adMedia != null) {
                val isBiddingType = adMedia.getRequestParams()!!.tacticsType == "Bidding"
                if (isBiddingType) {
                    // No loser is compared here, so the fallback success data applies.
                    adMedia.setBiddingSuccess(createBiddingSuccessData())
                }
                MediaPrivateLogger.info(tag, "从请求缓存结果中获取到广告: SlotKey=${adMedia.getSlotConfig()?.key}, RequestKey=${adMedia.getRequestParams()?.getKey()}")
                @Suppress("UNCHECKED_CAST")
                handleRequestSuccess(adMedia as T)
            }
        }
    }

    private fun recordDynamicResult(adMedia: AdMedia) {
        var nextStart = 0
        val requestParams = adMedia.getRequestParams()!!
        MediaPrivateLogger.info(tag, "广告交易成功的位置信息: RequestKey=${requestParams.getKey()}")
        // -1001 marks a Bottom win in the log; the next start steps back distanceDealBast from the
        // last non-Bottom tactics, so index 6 with distanceDealBast 2 gives 4, or -1 if no such
        // tactics ran.
        if (requestParams.tacticsType == "Bottom") {
            positionLog.dynamicResultIndex = -1001
            val config = lastTacticsConfig
            if (config != null) {
                nextStart = max(0, config.tacticsIndex - positionConfig.distanceDealBast)
            } else {
                nextStart = -1
            }
        } else {
            // 记录动态请求广告的位置坐标
            positionLog.dynamicResultIndex = requestParams.tacticsIndex
            // Example: tacticsIndex 3 with distanceDealBast 2 gives 1; index 1 gives max(0, -1) =
            // 0.
            if (dynamicInitialState) {
                // 根据当前广告的位置计算起始坐标
                nextStart = max(0, requestParams.tacticsIndex - positionConfig.distanceDealBast)
            } else {
                // 广告滑动后的起始坐标
                var distance = 0
                // Example: dynamicStartIndex 5, distanceDealBast 2, index 10 gives offset 5; (5 -
                // 2) times ratioDown 0.5 is 1.5, ceiled to 2 and capped by distanceSlideMax, so
                // the next start is 7. Index 5 gives offset 0; (0 - 2) times ratioUp 1.0 gives 2,
                // negated, so 3. An offset equal to distanceDealBast leaves the start unchanged.
                val offset = requestParams.tacticsIndex - dynamicStartIndex
                if (offset > positionConfig.distanceDealBast) {
                    distance = ceil(abs((offset - positionConfig.distanceDealBast) * positionConfig.distanceSlideRatioDown))
                        .toInt()
                    distance = min(distance, positionConfig.distanceSlideMax)
                } else if (offset < positionConfig.distanceDealBast) {
                    distance = ceil(abs((offset - positionConfig.distanceDealBast) * positionConfig.distanceSlideRatioUp))
                        .toInt()
                    distance = -(min(distance, positionConfig.distanceSlideMax))
                }
                MediaPrivateLogger.info(
                    tag,
                    "计算广告交易成功的滑动距离: Offset=$offset, Distance=$distance"
                )
                nextStart = max(0, dynamicStartIndex + distance)
            }
        }
        MediaPrivateLogger.info(tag, "下次广告策略瀑布流请求起始位置为: TacticsIndex=$nextStart")
        // The stored start is what a later request of this position and policy begins from.
        MediaPolicyParamsManager.insertPositionPolicyParams(positionConfig.positionId, positionConfig.policyId, nextStart)
    }

    private fun updateNextDynamicStart() {
        if (!positionConfig.dynamicModeSwitch) {
            return
        }
        val config = lastTacticsConfig
        if (config != null) {
            // Same step-back as a Bottom win; if no non-Bottom tactics ran, nothing is stored.
            val nextStart = max(0, config.tacticsIndex - positionConfig.distanceDealBast)
            MediaPrivateLogger.info(tag, "下次广告策略瀑布流请求起始位置为: TacticsIndex=$nextStart")
            MediaPolicyParamsManager.insertPositionPolicyParams(positionConfig.positionId, positionConfig.policyId, nextStart)
        }
    }

    /**
     * 广告位请求成功回调
     */
    fun handleRequestSuccess(mediaResult: T) {
        // Set first so dispatchNextTactics, handlePositionTimeout and late slot results stop as
        // early as possible; this method itself is not synchronized.
        positionResponded = true

        mediaResult as AdMedia

        positionLog.handleRequestSuccess(mediaResult.getSlotConfig(), mediaResult.getRequestParams())
        MediaPrivateLogger.error(tag, "物理广告位请求完成，请求结果:成功, RequestKey=${mediaResult.getRequestParams()?.getKey()}, SlotKey=${mediaResult.getSlotConfig()?.key}, SlotPrice=${mediaResult.getSlotConfig()?.slotPrice}")
        // The callback is posted to the main thread, while clearLowPriceCache and the report run
        // on the current thread, possibly before the callback.
        ThreadUtils2.postOnMain {
            resultCallback.onSuccess(mediaResult)
        }
        clearLowPriceCache()
        // 上报广告位请求日志
        MediaEventReporter.reportPositionRequest(positionLog)
    }

    private fun handleRequestFailed(code: Int, msg: String) {
        // Reached with 30005 at setup or 30006 when nothing filled; set first for the same reason
        // as in handleRequestSuccess.
        positionResponded = true

        positionLog.handleRequestFailed(code, msg)
        MediaPrivateLogger.error(tag, "物理广告位请求完成，请求结果:失败, PositionKey=${positionConfig.key}, Code=$code, Message=$msg")
        ThreadUtils2.postOnMain {
            resultCallback.onFailure(code, msg)
        }
        // 处理剩余的请求结果缓存
        clearLowPriceCache()
        // 上报广告位请求日志
        MediaEventReporter.reportPositionRequest(positionLog)
    }

    /**
     * 准备动态请求状态
     */
    fun prepareDynamicState() {
        // The dynamic fields are only copied into the log here; recordDynamicResult reads them
        // later, and each tactics of validTacticsConfigList is then appended to the queue.
        positionLog.dynamicState = if (positionConfig.dynamicModeSwitch) 1 else 0
        // 根据广告位配置设置每次请求广告的动态坐标
        positionLog.dynamicStartIndex = dynamicStartIndex
        // 根据广告策略请求记录结果设置动态坐标是否已经初始化
        positionLog.dynamicInitialState = if (dynamicInitialState) 1 else 0
        // 添加广告位真正发起请求的广告策略配置信息
        executeTacticsConfigQueue.addAll(validTacticsConfigList)
    }
}
