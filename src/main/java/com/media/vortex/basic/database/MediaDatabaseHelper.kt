/*
 * Persists three kinds of data in the MediaInfoDatabase: one media config, logger lines, and
 * policy params for each position. Rows are told apart by the three key constants below. The
 * database methods are @Synchronized on this object, so only one runs at a time whatever the
 * calling thread. executeAsync also moves work onto one background thread and swallows any
 * Throwable through runSafely. Each save method looks up the existing row, tries an update,
 * deletes the row if the update fails, and inserts when nothing has succeeded yet.
 */
package com.media.vortex.basic.database

import android.annotation.SuppressLint
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.params.PolicyParams
import cn.almenex.vortex.basic.storage.MediaInfoDatabase
import cn.almenex.vortex.basic.util.CommonUtils
import com.media.vortex.basic.bean.MediaConfig
import com.media.vortex.basic.private_.MediaPrivateLogger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@SuppressLint("StaticFieldLeak")
object MediaDatabaseHelper {

    /**
     * Logger and policy rows are found by type, with many titles under loggerKey or policyInfoKey,
     * while configKey is used as the title of the single config row.
     */
    const val loggerKey = "YOUTH_MOB_MEDIA_LOGGER"
    const val configKey = "YOUTH_MOB_MEDIA_CONFIG"
    const val policyInfoKey = "YOUTH_MEDIA_POLICY_INFO"

    private val logTag = MediaDatabaseHelper::class.java.simpleName

    /**
     * Set by every saveMediaConfig call, even when the database write then fails; getMediaConfig
     * returns it only while it passes checkParamsValidity.
     */
    private var cachedConfig: MediaConfig? = null

    /**
     * Built on the first getSQLiteHelper call, so SdkSettings.application must be set before any
     * database method runs.
     */
    private val mediaSQLiteOpenHelper by lazy { MediaInfoDatabase(SdkSettings.application) }

    /**
     * A single worker thread runs queued tasks one at a time in submission order, so a load queued
     * before a save finishes first.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor { r -> createThread(r) }

    fun createThread(r: Runnable): Thread {
        return Thread(r, "VortexThread-Database")
    }

    /**
     * The Future from submit is dropped and runSafely catches every failure, so callers get
     * neither a result nor an error.
     */
    fun executeAsync(run: () -> Unit) {
        executor.submit {
            runSafely(run)
        }
    }

    /**
     * Catches Throwable, including Errors, and only prints the stack trace, so the caller carries
     * on as if run had succeeded.
     */
    fun runSafely(run: () -> Unit) {
        try {
            run()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun getSQLiteHelper(): MediaInfoDatabase {
        return mediaSQLiteOpenHelper
    }

    @Synchronized
    fun getMediaConfig(): MediaConfig? {
        // A cached config that fails its validity check is skipped but not cleared, so each such
        // call goes to the database.
        var tempConfig: MediaConfig? = null
        cachedConfig?.let {
            val configValidity = it.checkParamsValidity()
            if (configValidity) {
                tempConfig = it
            }
        }
        // The config read here is not stored back into cachedConfig, so each call without a valid
        // cache parses the stored JSON again.
        if (tempConfig == null) {
            val information = getSQLiteHelper().findByTitle(configKey)
            MediaPrivateLogger.instance.verbose(logTag, "从数据库中获取聚合广告SDK平台配置: Information=$information")
            // An empty value, JSON that transformValue cannot parse (it returns null), or a config
            // that fails checkParamsValidity all leave the result null.
            if (information != null && information.value.isNotEmpty()) {
                val tempLoggerBean = information.transformValue(MediaConfig::class.java)
                val loggerBeanValidity = tempLoggerBean?.checkParamsValidity()
                if (loggerBeanValidity == true) {
                    tempConfig = tempLoggerBean
                }
            }
        }
        return tempConfig
    }

    @Synchronized
    fun saveMediaConfig(mediaConfig: MediaConfig): Boolean {
        var tempResult = false
        cachedConfig = mediaConfig
        MediaPrivateLogger.instance.verbose(logTag, "写入聚合广告SDK平台配置: MobMediaConfig=$mediaConfig")
        // A found row whose time is 0 is handled like a missing one: no update is tried and the
        // method goes straight to insert.
        val targetBean = getSQLiteHelper().findByTitle(configKey)
        // Update the existing row; if that fails, drop it and insert a fresh one
        if (targetBean != null && targetBean.time != 0L) {
            val tempResultUpdate = getSQLiteHelper().updateValueByTitle(configKey, CommonUtils.toJson(mediaConfig))
            if (tempResultUpdate) {
                tempResult = true
            } else {
                getSQLiteHelper().deleteByTitle(configKey)
            }
        }
        if (!tempResult) {
            // Reached when there was no usable row or when the update returned false and the row
            // was deleted; the insert result then becomes the return value.
            tempResult = getSQLiteHelper().insert(configKey, CommonUtils.toJson(mediaConfig), configKey)
        }
        return tempResult
    }

    @Synchronized
    fun getLoggerValues(): ArrayList<String>? {
        val informationList = getSQLiteHelper().findAllByType(loggerKey)
        MediaPrivateLogger.instance.verbose(logTag, "从数据库中获取聚合广告SDK日志列表: Count=${informationList?.size}")
        // Null rather than an empty list when there are no logger rows; rows with empty values are
        // skipped, so the list can still be empty if every row is blank.
        var stringArrayList: ArrayList<String>? = null
        if (informationList != null && informationList.isNotEmpty()) {
            stringArrayList = arrayListOf()
            for (target in informationList) {
                if (target.value.isNotEmpty()) {
                    stringArrayList.add(target.value)
                }
            }
        }
        return stringArrayList
    }

    @Synchronized
    fun saveLoggerParams(key: String, params: String): Boolean {
        var tempResult = false
        // Rows match on both title and loggerKey, so a row with the same title under another type
        // is never touched.
        val targetBean = getSQLiteHelper().findByTitleAndType(key, loggerKey)
        // Update the existing row; if that fails, drop it and insert a fresh one
        if (targetBean != null && targetBean.time != 0L) {
            val tempResultUpdate = getSQLiteHelper().updateValueByTitleAndType(key, params, loggerKey)
            if (tempResultUpdate) {
                tempResult = true
            } else {
                getSQLiteHelper().deleteByTitleAndType(key, loggerKey)
            }
        }
        if (!tempResult) {
            tempResult = getSQLiteHelper().insert(key, params, loggerKey)
        }
        return tempResult
    }

    /** Keeps a crash report as a log line, uploaded with the others. */
    fun insertCrashReport(json: String) = saveLoggerParams(json.hashCode().toString(), json)

    @Synchronized
    fun removeLogger(key: String) {
        // Uses the same title and loggerKey pair that saveLoggerParams writes; for a crash report
        // the title is json.hashCode() as a string.
        getSQLiteHelper().deleteByTitleAndType(key, loggerKey)
    }

    @Synchronized
    fun getMediaPolicyParams(): ArrayList<PolicyParams>? {
        val informationList = getSQLiteHelper().findAllByType(policyInfoKey)
        // Null when there are no rows; otherwise a list, which is empty if every row is blank or
        // fails to parse.
        if (informationList.isNullOrEmpty()) {
            return null
        }

        val tempList = ArrayList<PolicyParams>()
        for (information in informationList) {
            MediaPrivateLogger.instance.error(
                logTag,
                "从数据库中获取到动态信息流起始配置信息: PolicyId=${information.title}, TacticsId=${information.value}"
            )
            // A row needs a non-empty title and value, but the PolicyParams are parsed from the
            // value JSON alone.
            if (information.title.isNotEmpty() && information.value.isNotEmpty()) {
                val targetPolicyParams = information.transformValue(PolicyParams::class.java)
                if (targetPolicyParams != null) {
                    tempList.add(targetPolicyParams)
                }
            }
        }
        return tempList
    }

    @Synchronized
    fun savePolicyParams(positionId: String, mediaPolicyParams: PolicyParams): Boolean {
        var tempResult = false
        // Unlike the other saves, any row that is found gets an update attempt, whatever its time
        // field holds.
        val targetBean = getSQLiteHelper().findByTitleAndType(positionId, policyInfoKey)
        // Update the existing row; if that fails, drop it and insert a fresh one
        if (targetBean != null) {
            val tempResultUpdate = getSQLiteHelper().updateValueByTitleAndType(
                positionId, CommonUtils.toJson(
                    mediaPolicyParams
                ), policyInfoKey
            )
            if (tempResultUpdate) {
                tempResult = true
            } else {
                getSQLiteHelper().deleteByTitleAndType(positionId, policyInfoKey)
            }
        }
        if (!tempResult) {
            tempResult = getSQLiteHelper().insert(positionId, CommonUtils.toJson(mediaPolicyParams), policyInfoKey)
        }
        return tempResult
    }

}
