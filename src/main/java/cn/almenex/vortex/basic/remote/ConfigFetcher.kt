/*
 * Posts two kinds of config requests through the shared HTTP client from MediaApiService and
 * parses the JSON replies with Gson. fetchMediaConfig sends an empty form. fetchPositionConfig
 * sends the position ID together with the policy ID and tactics index stored for it earlier. Both
 * calls are enqueued, so the lambdas run later on OkHttp's callback thread, not on the caller's
 * thread. A successful position reply stores its policy ID through MediaPolicyParamsManager, which
 * feeds the next request for that position.
 */
package cn.almenex.vortex.basic.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.media.vortex.basic.bean.MediaConfig
import com.media.vortex.basic.bean.MediaPositionConfig
import com.media.vortex.basic.dispatcher.helper.MediaPolicyParamsManager
import com.media.vortex.basic.network.MediaApiService
import com.media.vortex.basic.private_.MediaPrivateLogger
import java.io.IOException
import java.io.InputStreamReader
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

object ConfigFetcher {
    /**
     * Used as the log tag in every log line, including the ones from both nested callbacks.
     */
    private val classTarget = ConfigFetcher::class.java.simpleName

    fun fetchMediaConfig(
        failedCallback: () -> Unit,
        successCallback: ((MediaConfig) -> Unit)
    ) {
        val request = Request.Builder()
            .url(MediaApiService.getPlatformConfigUrl())
            .post(FormBody.Builder().build())
            .build()
        // enqueue returns at once, and the result arrives only through MediaConfigCallback.
        MediaApiService.getMediaHttpClient().newCall(request)
            .enqueue(MediaConfigCallback(failedCallback, successCallback))
    }

    fun fetchPositionConfig(
        positionId: String,
        failedCallback: (code: Int, message: String) -> Unit,
        successCallback: ((MediaPositionConfig) -> Unit)
    ) {
        val formBody = FormBody.Builder()
        formBody.add("position_id", positionId)
        // 合入历史策略id
        val policyParams = MediaPolicyParamsManager.getPolicyParams(positionId)
        formBody.add("policy_id", policyParams?.policyId ?: "")
        formBody.add("tactics_index", (policyParams?.tacticsIndex ?: -1).toString())
        // 设置请求
        val request = Request.Builder()
            .url(MediaApiService.getAdListUrl())
            .post(formBody.build())
            .build()
        MediaApiService.getMediaHttpClient().newCall(request)
            .enqueue(PositionConfigCallback(positionId, failedCallback, successCallback))
    }

    class MediaConfigCallback(
        private val failedCallback: () -> Unit,
        private val successCallback: ((MediaConfig) -> Unit)
    ) : Callback {
        override fun onFailure(call: Call, exception: IOException) {
            MediaPrivateLogger.error(classTarget, "请求聚合广告SDK平台配置失败: Exception=$exception")
            exception.printStackTrace()
            failedCallback()
        }

        override fun onResponse(call: Call, response: Response) {
            try {
                // Reads the whole body as UTF-8 text. A missing body gives null, which the empty
                // check below treats like an empty reply.
                var result = response.body()?.byteStream()?.let { InputStreamReader(it, Charsets.UTF_8).readText() }
                MediaPrivateLogger.verbose(classTarget, "请求聚合广告SDK平台配置结果: Result=$result")
                // 结果判空
                if (result.isNullOrEmpty()) {
                    failedCallback()
                    return
                }
                // The TypeToken supplies the target type. Malformed JSON throws and lands in the
                // catch below.
                val config = Gson().fromJson<MediaConfig>(result, object : TypeToken<MediaConfig>() {}.type)
                successCallback(config)
            } catch (exception: Exception) {
                MediaPrivateLogger.error(classTarget, "请求聚合广告SDK平台配置异常: Exception=$exception")
                failedCallback()
                exception.printStackTrace()
            }
        }
    }

    class PositionConfigCallback(
        private val positionId: String,
        private val failedCallback: ((code: Int, message: String) -> Unit),
        private val successCallback: ((MediaPositionConfig) -> Unit),
    ) : Callback {
        override fun onFailure(call: Call, exception: IOException) {
            MediaPrivateLogger.error(classTarget, "聚合广告位策略配置请求失败: PositionID=$positionId, Exception=$exception")
            exception.printStackTrace()
            // Transport failures report 60003 by default. Only when the exception message starts
            // with the offline prefix tested below does the code change to 30001 with an offline
            // message.
            var code = 60003 // 广告位策略请求失败
            var message = "聚合广告位策略配置请求失败: PositionID=$positionId, Exception=$exception"
            if (exception.message?.startsWith("聚合广告位已下线") == true) {
                code = 30001 // 广告位下线
                message = "聚合广告位已下线: PositionID=$positionId, Exception=${exception.message}"
            }
            failedCallback(code, message)
        }

        override fun onResponse(call: Call, response: Response) {
            try {
                var result = response.body()?.byteStream()?.let { InputStreamReader(it, Charsets.UTF_8).readText() }
                MediaPrivateLogger.verbose(classTarget, "聚合广告位策略配置请求结果: PositionID=$positionId, Result=$result")
                // 结果判空
                if (result.isNullOrEmpty()) {
                    // Codes in this handler: 30003 for an empty body, 30002 for a parsed config
                    // that fails checkParamsValidity, and 30004 for any exception.
                    failedCallback(30003, "聚合广告位策略配置数据异常: PositionID=$positionId, Result=$result")
                    return
                }
                val value: MediaPositionConfig = Gson().fromJson(result, object : TypeToken<MediaPositionConfig>() {}.type)
                if (value.checkParamsValidity()) {
                    // The policy ID is stored only after successCallback returns. If the callback
                    // throws, nothing is stored and failedCallback(30004) runs.
                    successCallback(value).also {
                        // Keyed by the positionId from the response, not by the one that was
                        // requested.
                        MediaPolicyParamsManager.putPolicyId(value.positionId, value.policyId)
                    }
                } else {
                    failedCallback(30002, "聚合广告位策略配置数据不合法: PositionID=$positionId, Result=$result")
                }
            } catch (exception: Exception) {
                MediaPrivateLogger.error(classTarget, "聚合广告位策略配置解析异常: PositionID=$positionId, Exception=$exception")
                failedCallback(30004, "聚合广告位策略配置解析异常: PositionID=$positionId, Exception=$exception")
                exception.printStackTrace()
            }
        }
    }
}
