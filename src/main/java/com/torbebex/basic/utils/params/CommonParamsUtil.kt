/*
 * Declares each common parameter as a Param in the common_params preferences file and hands it out
 * through accessors, so callers read and write the preferences through that Param. Building a
 * Param only stores its file and key, so this object can load before BasicApplication.init, but
 * any read or write needs init. The user's type and ad mode are stored together as one JSON string
 * and parsed on each read.
 */
package com.torbebex.basic.utils.params

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The app's common parameters, kept on the device. Each is a Param; the "today" ones start again
 * from their default every day.
 */
object CommonParamsUtil {
    private const val FILE = "common_params"

    /**
     * A Param<Int> that defaults to 0 unless another default is given; reads before any write
     * return that default.
     */
    private fun int(key: String, default: Int = 0) = Param(FILE, key, default)

    /**
     * A daily Param<Int> defaulting to 0: a count written on an earlier day reads as 0 until it is
     * written again today.
     */
    private fun today(key: String) = Param(FILE, key, 0, true)

    /**
     * Renamed for Java so the property's getter does not clash with getInstance() below.
     */
    @get:JvmName("instanceValue")
    val instance: CommonParamsUtil
        get() = this

    @JvmStatic
    fun getInstance(): CommonParamsUtil = this

    // ===================== user and app =====================

    private val parentIdParam = int("parent_id")

    /** The parent channel the app was installed under; 0 until one is set. */
    var parentId: Int
        get() = parentIdParam.value
        set(value) {
            // Each get and set goes straight to the preferences; nothing is cached in this object.
            parentIdParam.value = value
        }

    private val privacyAgreed = int("privacy_agreed")

    fun setPrivacyAgreed(agreed: Int) = privacyAgreed.setValue(agreed)

    fun setAgreePrivacy(agreed: Int) = setPrivacyAgreed(agreed)

    /** 1 once the user has agreed to the privacy policy. */
    fun getAgreePrivacy(): Int = privacyAgreed.value

    /** The user's type and ad mode as the backend last sent them. */
    class CommonParams {
        @SerializedName("user_type")
        var userType: Int = 0

        @SerializedName("ad_mode")
        var adMode: Int = 0
    }

    private val commonParamsJson = Param(FILE, "common_params", "")

    /**
     * Empty storage gives a new CommonParams with both fields 0. So does the stored text null,
     * which Gson turns into null before the elvis fallback. Each call returns a new object.
     */
    @JvmStatic
    fun getCommonParams(): CommonParams =
        commonParamsJson.value.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, CommonParams::class.java) } ?: CommonParams()

    /**
     * Fields changed on a CommonParams from getCommonParams are stored only by passing it back
     * here, which writes the whole object as JSON.
     */
    @JvmStatic
    fun setCommonParams(params: CommonParams) = commonParamsJson.setValue(Gson().toJson(params))

    val params: CommonParams
        get() = getCommonParams()

    // ===================== reader =====================

    /** 1 once the reader was switched to its free reading mode. */
    val readMode = int("read_mode")
    /**
     * Every key in this file must stay distinct, or two Params would read and write one value.
     */
    val readerTaskPrompt = int("reader_task_prompt")
    private val readerGuideState = int("reader_guide_state")
    private val readerTimeTaskState = int("reader_time_task_state")
    private val pageLimitMode = int("page_limit_mode")
    private val readerTimeCount = int("reader_time_count")
    private val newTaskState = int("new_task_state")
    private val rewardCounter = int("reward_counter")

    @JvmStatic fun getReaderGuideState(): Param<Int> = readerGuideState
    @JvmStatic fun getReaderTimeTaskState(): Param<Int> = readerTimeTaskState
    @JvmStatic fun pageLimitMode(): Param<Int> = pageLimitMode
    @JvmStatic fun readerTimeCount(): Param<Int>? = readerTimeCount
    @JvmStatic fun getNewTaskState(): Param<Int> = newTaskState
    @JvmStatic fun getRewardCounter(): Param<Int> = rewardCounter

    // ===================== listener =====================

    /** Seconds of free listening left. */
    val listenerFreeDuration = int("listener_free_duration")
    val listenerLoadTaskIndex = int("listener_load_task_index")

    // ===================== tasks and ads =====================

    private val taskGuideCount = int("task_guide_count")
    private val taskClosedFlag = int("task_closed_flag")
    /**
     * The today() parameters reset to 0 on each new local calendar day, because Param compares the
     * stored day with today's date.
     */
    private val signDialogShowCount = today("sign_dialog_show_count")
    private val todayReward = today("today_reward")
    private val todayMediaShowCount = today("today_media_show_count")
    private val ylhTaskCountToday = today("ylh_task_count")
    private val readerWidgetRewardTimes = today("reader_widget_reward_times")
    /**
     * Not daily: the stored text persists across days, and reads before any write give an empty
     * string.
     */
    private val moduleMediaConfig = Param(FILE, "module_media_config", "")

    @JvmStatic fun taskGuideCount(): Param<Int> = taskGuideCount
    @JvmStatic fun taskClosedFlag(): Param<Int> = taskClosedFlag
    @JvmStatic fun signDialogShowCount(): Param<Int>? = signDialogShowCount
    @JvmStatic fun getTodayReward(): Param<Int> = todayReward
    @JvmStatic fun todayMediaShowCount(): Param<Int> = todayMediaShowCount
    @JvmStatic fun getTodayShowCounter(): Param<Int> = todayMediaShowCount
    @JvmStatic fun ylhTaskCountToday(): Param<Int> = ylhTaskCountToday
    @JvmStatic fun readerWidgetRewardTimesParam(): Param<Int> = readerWidgetRewardTimes
    @JvmStatic fun moduleMediaConfigParam(): Param<String> = moduleMediaConfig
}
