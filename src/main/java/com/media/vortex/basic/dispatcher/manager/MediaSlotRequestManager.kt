/*
 * Tracks request failures per slot and blocks slots that fail too often for a while.
 * recordSlotRequestFailure counts consecutive failures by slotId. When the count reaches the
 * position's slotRequestFailedLimit, the counter is dropped and a lock timestamp is stored
 * instead. isSlotRequestLocked reads that timestamp and lifts the lock once slotRequestCoolingTime
 * seconds have passed. removeSlotRequestFailure clears the counter after a success, so only an
 * unbroken run of failures leads to a lock; both caches are concurrent maps shared by every caller
 * of this singleton.
 */
package com.media.vortex.basic.dispatcher.manager

import cn.almenex.vortex.basic.report2.MediaEventReporter
import cn.almenex.vortex.basic.state.TextHelper
import com.media.vortex.basic.bean.MediaPositionConfig
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bean.MediaTacticsConfig
import com.media.vortex.basic.private_.MediaPrivateLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 代码位请求管理者
 */
object MediaSlotRequestManager {

    private val TAG = MediaSlotRequestManager::class.java.simpleName

    /**
     * 代码位请求锁定缓存池
     */
    private val slotRequestLockedCache by lazy { ConcurrentHashMap<String, Long>() }

    /**
     * 代码位请求失败缓存池
     */
    private val slotRequestFailedCache by lazy { ConcurrentHashMap<String, Int>() }

    /**
     * 判断代码位是否被限制请求
     */
    fun isSlotRequestLocked(mobSlotConfig: MediaSlotConfig, mediaPositionConfig: MediaPositionConfig): Boolean {
        // Slots with smart drop set to 0, or positions with a failure limit of 0, are reported as
        // not locked whatever the lock cache holds.
        if (mobSlotConfig.slotSmartDrop == 0) {
            return false
        }
        if (mediaPositionConfig.slotRequestFailedLimit == 0) {
            return false
        }
        if (!slotRequestLockedCache.containsKey(mobSlotConfig.slotId)) {
            return false
        }
        val nowTime = System.currentTimeMillis()
        val requestTime = slotRequestLockedCache[mobSlotConfig.slotId]
        // The cooling time is in seconds. With 30 s and a lock stored at T, a check at T+29999 ms
        // still returns true, while at T+30000 ms the entry is removed and false is returned. A
        // missing timestamp falls back to the current time, giving an elapsed time of about zero.
        if (nowTime - (requestTime ?: System.currentTimeMillis()) >= mediaPositionConfig.slotRequestCoolingTime * 1000) {
            // Dropping the entry means later checks stop at the containsKey guard without reading
            // the clock.
            slotRequestLockedCache.remove(mobSlotConfig.slotId)
            return false
        }
        return true
    }

    /**
     * 记录代码位请求失败
     */
    fun recordSlotRequestFailure(slotConfig: MediaSlotConfig?,
                                 tacticsConfig: MediaTacticsConfig?,
                                 positionConfig: MediaPositionConfig?) {
        // Without slot or position config there is no key or limit to count against; tacticsConfig
        // is only passed through to the report.
        if (slotConfig == null || positionConfig == null) {
            return
        }
        if (slotConfig.slotSmartDrop != 1) {
            return
        }
        val slotFailCount = slotRequestFailedCache[slotConfig.slotId] ?: 0
        val slotNewFailCount = slotFailCount + 1
        // Example with a limit of 3: the first two failures store counts 1 and 2. The third
        // reaches 3, clears the counter and writes the lock timestamp, so counting starts again
        // from zero.
        if (slotNewFailCount >= positionConfig.slotRequestFailedLimit) {
            slotRequestFailedCache.remove(slotConfig.slotId)
            slotRequestLockedCache[slotConfig.slotId] = System.currentTimeMillis()
            MediaEventReporter.reportSlotRequestSmartDrop(slotConfig, tacticsConfig, positionConfig)
            val message = TextHelper.newBuilder(TAG, "classTarget", "代码位请求失败次数超限，开始限制代码位请求: SlotKey=")
                    .append(slotConfig.key)
                    .append(", FailedCount=")
                    .append(slotNewFailCount)
                    .append(", LimitCount=")
                    .append(positionConfig.slotRequestFailedLimit)
                    .toString()
            MediaPrivateLogger.verbose(TAG, message)
            return
        } else {
            slotRequestFailedCache[slotConfig.slotId] = slotNewFailCount
            val message = TextHelper.newBuilder(TAG, "classTarget", "代码位请求失败次数未超限，暂不限制代码位请求: SlotKey=")
                    .append(slotConfig.key)
                    .append(", FailedCount=")
                    .append(slotNewFailCount)
                    .append(", LimitCount=")
                    .append(positionConfig.slotRequestFailedLimit)
                    .toString()
            MediaPrivateLogger.info(TAG, message)
        }
    }

    /**
     * 移除代码位请求失败
     */
    fun removeSlotRequestFailure(mobSlotConfig: MediaSlotConfig) {
        // Only slots with smart drop set to 1 keep a failure counter. The containsKey check keeps
        // the success log from being written when nothing was recorded.
        if (mobSlotConfig.slotSmartDrop != 1) {
            return
        }
        if (!slotRequestFailedCache.containsKey(mobSlotConfig.slotId)) {
            return
        }
        // The lock cache is left untouched, so a locked slot stays locked until its cooling time
        // ends.
        slotRequestFailedCache.remove(mobSlotConfig.slotId)
        val message = TextHelper.newBuilder(TAG, "classTarget", "代码位请求成功，移除代码位请求失败记录: SlotID=")
                .append(mobSlotConfig.slotId)
                .append(", SlotPlatform=")
                .append(mobSlotConfig.slotPlatform)
                .toString()
        MediaPrivateLogger.info(TAG, message)
    }

}
