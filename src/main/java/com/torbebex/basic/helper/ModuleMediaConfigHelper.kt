/*
 * Holds one in-memory media configuration fetched from the API service and saved as JSON through a
 * params store. Getters return built-in defaults whenever there is no config or a field is
 * missing. init starts a fetch on an IO coroutine and posts a delayed runnable that fetches again
 * and re-posts itself every five minutes. loadCachedConfig fills the in-memory value from the
 * saved JSON only while nothing is held yet, so getters can use the last known config before the
 * first response arrives. Most position getters branch on compliantStatus being 1 and pass the raw
 * id through resolvePositionId, which swaps blank, non-numeric or non-positive ids for a default.
 */
package com.torbebex.basic.helper

import com.blankj.utilcode.util.ThreadUtils
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.mitabex.basic.model.AudioUnlockTask
import com.mitabex.basic.model.ModuleMediaConfig
import com.mitabex.basic.model.ReaderInnerMediaRule
import com.mitabex.basic.model.SplashConfigBean
import com.mitabex.basic.model.YLHRewardTaskConfig
import com.mitabex.basic.net.Config
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.YouthJsonUtils
import com.mitabex.basic.util.toJson
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ModuleMediaConfigHelper {

	private val logTag: String = ModuleMediaConfigHelper::class.java.simpleName

	/**
	 * Null until a fetch returns data or loadCachedConfig parses the saved JSON; getters read it
	 * on every call, so a refresh changes later results without notifying anyone.
	 */
	private var cachedConfig: ModuleMediaConfig? = null

	/**
	 * Re-posts itself at the end, so once init has run, fetches repeat every five minutes; the
	 * request is launched without waiting, so the next delay is armed before the current request
	 * finishes.
	 */
	private val configRequestRunnable = Runnable {
		CoroutineScope(Dispatchers.IO).launch {
			requestConfig()
		}
		scheduleRefresh()
	}

	@JvmStatic
	fun init() {
		// Fetches at once instead of waiting for the first five-minute tick.
		CoroutineScope(Dispatchers.IO).launch {
			requestConfig()
		}
		scheduleRefresh()
	}

	private fun scheduleRefresh() {
		// 5 * 60 * 1000 = 300000 ms; only the wait and the launch happen on the UI thread, and the
		// request itself runs on Dispatchers.IO.
		ThreadUtils.runOnUiThreadDelayed(configRequestRunnable, 5 * 60 * 1000L)
	}

	suspend fun requestConfig() {
		// runCatching catches any exception from the request or serialization and logs it, so
		// callers never see it and cachedConfig keeps its previous value.
		runCatching {
			val apiResult = ApiService.getInstance().requestMediaConfig()
			// A null result, an unavailable result, or an available one with null data leaves both
			// the in-memory config and the saved JSON as they were.
			if (apiResult != null && apiResult.checkResultAvailable()) {
				apiResult.data?.let {
					cachedConfig = it
					// Saving the JSON lets loadCachedConfig restore this config on a later start;
					// a null toJson result saves an empty string, which the blank check in
					// loadCachedConfig skips.
					CommonParamsUtil.moduleMediaConfigParam().put(it.toJson() ?: "")
				}
				apiResult.data
			} else {
				null
			}
		}.onFailure { throwable ->
			throwable.printStackTrace()
			Logger.t(logTag).ag("Media config request failed: ${throwable.message}")
		}.onSuccess { resultConfig ->
			Logger.t(logTag).ag("Media config request success: ${resultConfig?.toJson()}")
		}
	}

	fun loadCachedConfig() {
		// Returns without reading storage when a config is already held, so the saved copy never
		// replaces one that is held.
		if (cachedConfig != null) {
			return
		}
		val cacheValue = CommonParamsUtil.moduleMediaConfigParam().get()
		if (cacheValue.isNullOrBlank()) {
			return
		}
		cachedConfig = YouthJsonUtils.fromJson(cacheValue, ModuleMediaConfig::class.java)
	}

	/**
	 * 按 ecpm 从高到低匹配第一个不高于给定 ecpm 的档位，返回其停留时长，无匹配时返回 0
	 */
	@JvmStatic
	fun getReaderMediaStayTime(ecpm: Int): Int {
		val stayTimes = cachedConfig?.readerMediaStayTimes
		if (stayTimes.isNullOrEmpty()) {
			return 0
		}
		// Example: tiers (ecpm 100, time 5), (50, 8), (0, 10) and ecpm 70 sort to 100, 50, 0; the
		// first tier with 70 >= its ecpm is 50, so it returns 8, while ecpm -1 matches none and
		// returns 0.
		return stayTimes.sortedByDescending { it.ecpm }.firstOrNull { ecpm >= it.ecpm }?.time ?: 0
	}

	@JvmStatic
	fun getDramaFeedRewardVideoAction(): String {
		return cachedConfig?.dramaFeedRewardVideoAction.orEmpty()
	}

	fun getDramaFeedInsertIndex(): Int {
		// Falls back to getFixedDefaultValue, which is 5, when there is no config or the field is
		// null.
		return cachedConfig?.dramaFeedInsertIndex ?: getFixedDefaultValue()
	}

	@JvmStatic
	fun getDramaFeedInsertInterval(): Int {
		return cachedConfig?.dramaFeedInsertInterval ?: getFixedDefaultValue()
	}

	@JvmStatic
	fun getDramaFeedInsertPositionId(): String? {
		return cachedConfig?.dramaFeedInsertPositionId.orEmpty()
	}

	@JvmStatic
	fun getDramaUnlockMixPositionId(): String? {
		return cachedConfig?.dramaUnlockMixPositionId
	}

	fun getChapterSplashPositionId(): String {
		// Both branches default to an empty string, so a blank, non-numeric or non-positive id in
		// the chosen field yields an empty string.
		return if (cachedConfig?.compliantStatus == 1) resolvePositionId(
			cachedConfig?.compliantSplashPosition, ""
		) else resolvePositionId(
			cachedConfig?.chapterSplashPosition, ""
		)
	}

	fun getCommonDialogMaxDoubleLimit(): Int {
		return cachedConfig?.commonDialogMaxDoubleLimit ?: 3
	}

	fun getCommonYLHRewardTaskConfig(): YLHRewardTaskConfig? {
		return cachedConfig?.commonYLHRewardTaskConfig
	}

	fun getCompliantSeparator(): String {
		// Without a config the status check fails, so the separator is "-".
		return if (cachedConfig?.compliantStatus == 1) "" else "-"
	}

	fun getDrawFeedPositionId(): String {
		// In compliant mode this position is turned off by returning an empty string instead of a
		// compliant id.
		return if (cachedConfig?.compliantStatus == 1) "" else resolvePositionId(
			cachedConfig?.drawFeedPositionId, "788"
		)
	}

	fun getInnerListFlowPositionId(): String {
		return if (cachedConfig?.compliantStatus == 1) resolvePositionId(
			cachedConfig?.compliantListFlowPosition, "765"
		) else resolvePositionId(
			cachedConfig?.innerListFlowPositionId, "787"
		)
	}

	fun getRawInnerListFlowPositionId(): String {
		// Unlike getInnerListFlowPositionId, the field is returned as received, with no compliant
		// branch and no validation.
		return cachedConfig?.innerListFlowPositionId.orEmpty()
	}

	fun getReaderListFlowPositionId(): String {
		return if (cachedConfig?.compliantStatus == 1) resolvePositionId(
			cachedConfig?.compliantListFlowPosition, "765"
		) else resolvePositionId(
			cachedConfig?.readerListFlowPositionId, "764"
		)
	}

	fun getReaderMixedPositionId(): String {
		return if (cachedConfig?.compliantStatus == 1) resolvePositionId(
			cachedConfig?.compliantMixedPosition, "767"
		) else resolvePositionId(
			cachedConfig?.readerMixedPositionId, "766"
		)
	}

	fun getUnlockMixedPositionId(): String {
		// getReaderMixedPositionId is evaluated even when the unlock id is valid; for example,
		// unlock id "0" with reader mixed id "abc" falls through both checks to the reader mixed
		// default.
		return if (cachedConfig?.compliantStatus == 1) resolvePositionId(
			cachedConfig?.compliantMixedPosition, "767"
		) else resolvePositionId(
			cachedConfig?.unlockMixedPositionId, getReaderMixedPositionId()
		)
	}

	fun getAnchorFlowPositionId(): String {
		// Not passed through resolvePositionId, so any non-null value, even "0", is returned as
		// is.
		return if (cachedConfig?.compliantStatus == 1) "" else cachedConfig?.anchorFlowPositionId.orEmpty()
	}

	fun getBannerOrCompliantListFlowPositionId(): String {
		return if (cachedConfig?.compliantStatus == 1) resolvePositionId(
			cachedConfig?.compliantListFlowPosition, "765"
		) else resolvePositionId(
			cachedConfig?.bannerListFlowPositionId, "789"
		)
	}

	fun getChapterInnerSplashCount(): Int {
		return cachedConfig?.chapterInnerSplashCount ?: 0
	}

	fun getChapterInnerSplashDisplayCount(): Int {
		return cachedConfig?.chapterInnerSplashDisplayCount ?: 3
	}

	fun getChapterInnerSplashInterval(): Int {
		return cachedConfig?.chapterInnerSplashInterval ?: 0
	}

	fun getChapterInnerVideoMediaCount(): Int {
		return cachedConfig?.chapterInnerVideoMediaCount ?: 0
	}

	fun getChapterInnerVideoMediaInterval(): Int {
		return cachedConfig?.chapterInnerVideoMediaInterval ?: 0
	}

	fun getFixedDefaultValue(): Int {
		return 5
	}

	fun getListenerBackstageDuration(): Int {
		return cachedConfig?.listenerBackstageDuration ?: 0
	}

	fun getListenerFreeDuration(): Int {
		// Defaults to 15 * 60 = 900.
		return cachedConfig?.listenerFreeDuration ?: (15 * 60)
	}

	fun getListenerFreeTasks(): ArrayList<AudioUnlockTask> {
		// The default list is built anew on each call and holds three tasks of 1800, 1800 and
		// 86400.
		return cachedConfig?.listenerFreeTasks ?: arrayListOf(
			AudioUnlockTask(30 * 60), // 30分钟
			AudioUnlockTask(30 * 60), // 30分钟
			AudioUnlockTask(24 * 60 * 60) // 24 小时
		)
	}

	fun getLittleVideoRewardVideoInsertInterval(): Int {
		return cachedConfig?.littleVideoRewardVideoInsertInterval ?: 3
	}

	fun getLittleVideoRewardVideoPositionId(): String? {
		return cachedConfig?.littleVideoRewardVideoPositionId.orEmpty()
	}

	fun getReaderBannerRefreshIntervalMillis(): Long {
		// Example: a field of 30 gives 30000 ms, and a missing field gives 60 * 1000 = 60000 ms.
		return (cachedConfig?.readerBannerRefreshInterval ?: 60L) * 1000L
	}

	fun getReaderBannerStartSequence(): Int {
		return cachedConfig?.readerBannerStartSequence ?: 2
	}

	fun getReaderEnterStartSequence(): Int {
		return cachedConfig?.readerEnterStartSequence ?: 3
	}

	fun getReaderInnerMediaCountdown(): Int {
		return cachedConfig?.readerInnerMediaCountdown ?: 3
	}

	fun getReaderInnerMediaRules(): ArrayList<ReaderInnerMediaRule> {
		return cachedConfig?.readerInnerMediaRules ?: arrayListOf()
	}


	fun getReaderInnerMediaVipRatio(): Int {
		return (cachedConfig?.readerInnerMediaVipRatio ?: 50)
	}

	fun getReaderTaskRewardCount(): Int {
		return cachedConfig?.readerTaskRewardCount ?: 3
	}

	fun getReaderTaskRewardIntervalMillis(): Long {
		// A missing field gives 10 * 60 * 1000 = 600000 ms.
		return (cachedConfig?.readerTaskRewardInterval ?: 10) * 60 * 1000L
	}

	fun getReaderUnlockSequenceInterval(): Int {
		return cachedConfig?.readerUnlockSequenceInterval ?: 10
	}

	fun getReaderUnlockStartSequence(): Int {
		return cachedConfig?.readerUnlockStartSequence ?: 20
	}

	fun getReaderWidgetRewardAction(): String {
		return cachedConfig?.readerWidgetRewardAction.orEmpty()
	}

	fun getReaderWidgetRewardCount(): Int {
		return cachedConfig?.readerWidgetRewardCount ?: 0
	}

	fun getReaderWidgetRewardInterval(): Int {
		return cachedConfig?.readerWidgetRewardInterval ?: 30
	}

	fun getReaderWidgetShowInterval(): Int {
		return cachedConfig?.readerWidgetShowInterval ?: 6
	}

	fun getReaderWithoutMediaTimeMillis(): Long {
		// A missing field gives 10 * 60 * 1000 = 600000 ms.
		return (cachedConfig?.readerWithoutMediaTime ?: 10) * 60 * 1000L
	}

	fun getReportUsedDurationInterval(): Int {
		return cachedConfig?.reportUsedDurationInterval ?: 30
	}

	fun getRewardVideoNeedViewingDuration(): Int {
		return cachedConfig?.rewardVideoNeedViewingDuration ?: 5
	}

	fun getRewardVideoNonuseCallbackTimes(): Int {
		return cachedConfig?.rewardVideoNonuseCallbackTimes ?: 10
	}

	fun getSplashConfig(): SplashConfigBean? {
		return cachedConfig?.splashConfig
	}

	fun getSplashPositionId(): String {
		return if (cachedConfig?.compliantStatus == 1) resolvePositionId(
			cachedConfig?.compliantSplashPosition, ""
		) else resolvePositionId(
			cachedConfig?.splashPosition, ""
		)
	}

	fun getSplashRequestTimeoutMillis(): Long {
		// Raises the value to at least 2000 ms: missing or 0 gives 2000, 1500 gives 2000, and 3000
		// stays 3000.
		return (cachedConfig?.splashRequestTimeout ?: 0L).let {
			if (it < 2000L) 2000L else it
		}
	}

	fun getTargetedYLHRewardTaskConfig(): YLHRewardTaskConfig? {
		return cachedConfig?.targetedYLHRewardTaskConfig
	}

	fun getTaskCenterRewardTaskConfigBQT(): YLHRewardTaskConfig? {
		return cachedConfig?.taskCenterRewardTaskConfigBQT
	}

	fun getTaskCenterRewardTaskConfigCSJ(): YLHRewardTaskConfig? {
		return cachedConfig?.taskCenterRewardTaskConfigCSJ
	}

	fun getTaskCenterRewardTaskConfigMarge(): YLHRewardTaskConfig? {
		return cachedConfig?.taskCenterRewardTaskConfigMarge
	}

	fun getTaskCenterRewardTaskConfigYLH(): YLHRewardTaskConfig? {
		return cachedConfig?.taskCenterRewardTaskConfigYLH
	}

	fun getTaskListFlowClickRefreshInterval(): Int? {
		return cachedConfig?.taskListFlowClickRefreshInterval
	}

	fun getTaskListFlowRefreshInterval(): Int? {
		return cachedConfig?.taskListFlowRefreshInterval
	}

	fun getTaskListFlowShowInterval(): Int? {
		return cachedConfig?.taskListFlowShowInterval
	}

	fun getTaskMaterialPackages(): ArrayList<String>? {
		return cachedConfig?.taskMaterialPackages
	}

	fun isPromoteChannelMissing(): Boolean {
		// True only when Config.isDebug() is false and promoteChannel is null or empty, which
		// includes having no config at all.
		return !Config.isDebug() && cachedConfig?.promoteChannel.isNullOrEmpty()
	}

	fun isReaderUnlockRewardVerify(): Boolean {
		// With no config or no field this counts as on; only an explicit value other than 1 turns
		// it off.
		return (cachedConfig?.readerUnlockRewardVerify ?: 1) == 1
	}

	fun isReaderWithoutMediaStatus(): Boolean {
		return (cachedConfig?.readerWithoutMediaStatus ?: 1) == 1
	}

	fun isSplashFullScreen(): Boolean {
		// Unlike the other flags, a missing value counts as off.
		return (cachedConfig?.splashFullScreen ?: 0) == 1
	}

	fun isSplashRegionClick(): Boolean {
		return (cachedConfig?.splashRegionClick ?: 1) == 1
	}

	fun shouldShowWidgetReward(): Boolean {
		// Needs a positive count, a non-empty action and a saved count below the limit; for
		// example, limit 3 with 3 saved gives false, and with no config the limit defaults to 0,
		// so the result is false.
		return getReaderWidgetRewardCount() > 0 && getReaderWidgetRewardAction().length > 0 && CommonParamsUtil.readerWidgetRewardTimesParam()
			.get() < getReaderWidgetRewardCount()
	}


	/**
	 * 工具方法：判断ID是否合法（不为空且>0），不合法则返回默认值
	 * @param id 原始ID
	 * @param defaultId 默认ID
	 * @return 合法的ID
	 */
	private fun resolvePositionId(id: String?, defaultId: String): String {
		if (id.isNullOrBlank()) {
			return defaultId
		}
		try {
			// The trim is used only for parsing, so a valid id is returned untrimmed: " 12"
			// returns " 12", while "-3", "abc" or a number too large for Int
			// (NumberFormatException) returns the default.
			val idInt = id.trim().toInt()
			return if (idInt <= 0) defaultId else id
		} catch (e: NumberFormatException) {
			return defaultId
		}
	}
	// ===================== reader core: the forms the reader and its ads call =====================

	/** The object itself, for callers that reach it as an instance. */
	@JvmStatic
	val instance: ModuleMediaConfigHelper
		get() = this

	/** The reader's mixed position, the compliant one under review (getReaderOrCompliantMixedPositionId() from Java). */
	val readerOrCompliantMixedPositionId: String
		get() = getReaderMixedPositionId()

	/**
	 * This and the aliases below only forward to the getters above, so changes to defaults or
	 * compliant handling belong in those getters.
	 */
	val readerOrCompliantListFlowPositionId: String
		get() = getReaderListFlowPositionId()

	val separator: String
		get() = getCompliantSeparator()

	fun getInnerOrCompliantListFlowPositionId(): String = getInnerListFlowPositionId()

	fun getUnlockOrCompliantMixedPositionId(): String = getUnlockMixedPositionId()

	/** The listener's unlock video plays on the unlock position. */
	fun audioLockAdPositionId(): String = getUnlockMixedPositionId()

	fun listenerFreeTasks(): ArrayList<AudioUnlockTask> = getListenerFreeTasks()

	fun getMediaStayTimeByEcpm(ecpm: Int): Int = getReaderMediaStayTime(ecpm)

	/** Paragraph-end slots carry the reader's widget rewards, so they follow the widget rules. */
	fun isParagraphMediaEnabled(): Boolean = shouldShowWidgetReward()

	fun getParagraphMediaInterval(): Int = getReaderWidgetShowInterval()

	// listener: the compliance review switch (compliant_status 1)
	fun isCompliantMode(): Boolean = cachedConfig?.compliantStatus == 1
}
