/*
 * Wraps a page of dramas from the backend and, unless media is disabled or the page is empty,
 * inserts reward-video wrappers at positions from calculateMediaPositions. The existing list is
 * read only to count how many items followed its last reward video, so the spacing continues
 * across pages. The returned list holds only the new page's items, not the existing ones.
 * Positions are indices in the merged result and come from ModuleMediaConfigHelper's position id,
 * start index and interval.
 */
package com.torbebex.reader.helper

import com.bytedance.sdk.djx.model.DJXDrama
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.module.home.child.drama.bean.DJXDramaWrap
import com.renrezo.base.utils.YouthLogger

object ModuleMediaInsertHelper {

    private const val TAG = "ModuleMediaInsertHelper"
    
    /**
     * 在短剧列表中插入播放混排视频和激励视频。
     * @param allList 已有的短剧页面列表数据
     * @param dramas 后台返回的短剧列表数据
     */
    @JvmStatic
    fun insertMediaDramas(allList: MutableList<DJXDramaWrap>?, dramas: List<DJXDrama>?): MutableList<DJXDramaWrap> {
        var lastRewardVideoInterval = 0
        // 找到列表中最后一项激励视频的位置，用来计算短剧开始加载的下标
        val lastRewardVideoIndex = allList?.withIndex()?.findLast { it.value.type == DJXDramaWrap.rewardVideoType() }?.index ?: -1
        // For example, 10 items with the last reward video at index 6 give 10 - (6 + 1) = 3; a
        // reward video at index 0, or none at all, leaves the interval at 0.
        if(lastRewardVideoIndex > 0) {
            // lastRewardVideoInterval 存储的是上一个激励视频在列表中的位置和表内最后一项之间的间隔。即：列表已有的最大索引 - 最后一个激励视频的索引 = 每次新插入列表中插入的激励视频起始位置
            lastRewardVideoInterval = (allList?.size ?: 0) - (lastRewardVideoIndex + 1)
        }
        val mediaDramas = mutableListOf<DJXDramaWrap>()
        // 后台返回的短剧结果集插入列表中
        dramas?.forEach {drama ->
            DJXDramaWrap().let { temp ->
                temp.djxdrama = drama
                temp.type = DJXDramaWrap.dramaType()
                mediaDramas.add(temp)
            }
        }

        if (BasicVariable.isMediaDisabled()) {
            return mediaDramas
        }

        // A null or empty page returns an empty list with no reward videos.
        if (dramas.isNullOrEmpty()) {
            return mediaDramas
        }
        //插入激励视频
        val mediaPositions = calculateMediaPositions(lastRewardVideoInterval, mediaDramas.size)
        YouthLogger.log(TAG, "adapterAllList.size = ${allList?.size} lastRewardVideoInterval = $lastRewardVideoInterval mediaPositions=$mediaPositions")
        if (mediaPositions.isNotEmpty()) {
            // Keys come out in ascending order and each insertion shifts later items right, which
            // is why the positions refer to the merged list rather than to the dramas alone.
            val it = mediaPositions.entries.iterator()
            while (it.hasNext()) {
                val entry = it.next()
                entry.value?.let {
                    val rewardVideo = DJXDramaWrap().apply {
                        positionId = it
                        type = DJXDramaWrap.rewardVideoType()
                        rewardAction = ModuleMediaConfigHelper.getDramaFeedRewardVideoAction()
                        // The index is checked against the drama count plus the number of planned
                        // positions before add places the wrapper.
                        if (entry.key < mediaDramas.size + mediaPositions.size) {
                            mediaDramas.add(entry.key, this)
                        }
                    }
                }
            }
        }
        return mediaDramas
    }
    
    /**
     * 计算媒体位置
     * 
     * @param lastRewardVideoInterval 上次激励视频间隔
     * @param dramasSize 短剧列表大小
     * @return 位置映射，索引到广告ID
     */
    private fun calculateMediaPositions(
        lastRewardVideoInterval: Int,
        dramasSize: Int
    ): LinkedHashMap<Int, String> {
        val mediaPositions = LinkedHashMap<Int, String>()
        // 如果没有广告位ID，返回空列表
        val adId = ModuleMediaConfigHelper.getDramaFeedInsertPositionId()
        if (adId.isNullOrEmpty()) {
            return mediaPositions
        }

        val adInterval = ModuleMediaConfigHelper.getDramaFeedInsertInterval()
        var startIndex = ModuleMediaConfigHelper.getDramaFeedInsertIndex()
        // 上一个激励视频的间隔大于0且小于起始下标时，起始下标减去该间隔
        if (lastRewardVideoInterval in 1..startIndex-1) {
            startIndex -= lastRewardVideoInterval
        }
        // 插入的起始位置
        if (startIndex < 0) {
            startIndex = 0
        }
        // adInterval is a divisor here, so it must not be 0. For example, 10 dramas, start 3 and
        // interval 4 give endIndex = 10 + ((10 - 3) / 4 + 1) = 12.
        val endIndex = dramasSize + (((dramasSize - startIndex) / adInterval) + 1)

        // 起始位置之后每隔 adInterval 项插入一次
        var skipped = 0
        // After the start index, a position is marked each time skipped reaches adInterval, so
        // marks fall adInterval + 1 apart. With start 3 and interval 4, the loop over 0..12 marks
        // 3 and 8, leaving four dramas between reward videos.
        for (i in 0..endIndex) {

            if (i == startIndex) {
                mediaPositions[i] = adId
            } else if(i > startIndex) {
                if(adInterval == skipped) {
                    mediaPositions[i] = adId
                    skipped = 0
                } else {
                    skipped++
                }
            }
        }
        
        return mediaPositions
    }
}
