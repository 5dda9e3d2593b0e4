/*
 * Builds a loader's bidding, bottom and tactics chain for one slot type at construction. Each
 * config that passes checkParamsValidity has its slot list cut to slots of this loader's slotType,
 * and it is kept only if some slot remains. A kept bidding config becomes biddingTacticsConfig, a
 * kept bottom config becomes validTacticsConfig, and kept tactics configs go into
 * validTacticsConfigList in order. The bottom config is then appended to that list, and the index
 * of the first kept config becomes dynamicStartIndex.
 */
package cn.almenex.vortex.basic.loader

import android.app.Activity
import cn.almenex.vortex.basic.callback.MediaResultCallback
import com.media.vortex.basic.bean.MediaPositionConfig
import com.media.vortex.basic.bean.log.MediaPositionLog
import com.media.vortex.basic.dispatcher.loader.MediaBasicLoader
import com.media.vortex.basic.private_.MediaPrivateLogger

/**
 * 广告请求加载器
 */
abstract class SlotLoader<T>(
    val slotType: String,
    activity: Activity,
    positionConfig: MediaPositionConfig,
    positionLog: MediaPositionLog,
    mediaResultCallback: MediaResultCallback<T>
) : MediaBasicLoader<T>(activity, positionConfig, positionLog, mediaResultCallback) {

    val logTag = SlotLoader::class.java.simpleName

    /**
     * Slots are removed in place from the position config's own lists, so afterwards the config
     * passed in holds only this loader's slot type.
     */
    init {
        // 竞价 配置处理
        biddingTacticsConfig = null
        // Inherited chain state is cleared before it is rebuilt from positionConfig.
        validTacticsConfigList.clear()
        positionConfig.biddingConfig?.run {
            if (checkParamsValidity()) {
                positionConfig.biddingConfig.slotConfigList.apply {
                    val slotIterator = iterator()
                    while (slotIterator.hasNext()) {
                        if (slotIterator.next().slotType != slotType) {
                            slotIterator.remove()
                        }
                    }
                    if (isNotEmpty()) {
                        biddingTacticsConfig = this@run
                    }
                }
            }
        }
        //底价配置处理
        positionConfig.bottomConfig?.run {
            if (checkParamsValidity()) {
                positionConfig.bottomConfig.slotConfigList.apply {
                    val slotIterator = iterator()
                    while (slotIterator.hasNext()) {
                        if (slotIterator.next().slotType != slotType) {
                            slotIterator.remove()
                        }
                    }
                    // The bottom config is run last in the chain, after the tactics below.
                    if (isNotEmpty()) {
                        validTacticsConfig = this@run
                    }
                }
            }
        }
        // With no tactics configs this whole block is skipped: the bottom config is not added to
        // the list and dynamicStartIndex is left untouched.
        if (positionConfig.tacticsConfigs.isNotEmpty()) {
            for ((index, tacticsConfig) in positionConfig.tacticsConfigs.withIndex()) {
                // This compares the raw list, before any filtering. For example, tactics indexes 3
                // then 4 differ by 1 and give false, while 3 then 5 give true.
                if (index == 1 && positionConfig.dynamicModeSwitch) {
                    // 根据前两个配置的策略序号判断初始状态
                    dynamicInitialState = (
                        tacticsConfig.tacticsIndex - (positionConfig.tacticsConfigs.firstOrNull()?.tacticsIndex
                            ?: -1) != 1
                    )
                }
                if (tacticsConfig.checkParamsValidity()) {
                    tacticsConfig.slotConfigList.apply {
                        val slotIterator = iterator()
                        while (slotIterator.hasNext()) {
                            if (slotIterator.next().slotType != slotType) {
                                slotIterator.remove()
                            }
                        }
                        if (isNotEmpty()) {
                            MediaPrivateLogger.instance.error(
                                logTag,
                                "插入有效的广告流量配置: TacticsId=${tacticsConfig.tacticsId}, TacticsIndex=${tacticsConfig.tacticsIndex}"
                            )
                            validTacticsConfigList.add(tacticsConfig)
                        }
                    }
                }
            }
            //该策略配置有效，则放在流量链最后
            validTacticsConfig?.run {
                if (checkParamsValidity()) {
                    validTacticsConfigList.add(this)
                }
            }
            // The value comes from the first kept config, which may be the bottom config. For
            // example, kept indexes 2 and 5 give 2, and an empty list gives -1.
            dynamicStartIndex = validTacticsConfigList.firstOrNull()?.tacticsIndex ?: -1
        }
    }
}
