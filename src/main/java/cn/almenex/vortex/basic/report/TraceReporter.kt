/*
 * Posts a map of media parameters as JSON to a fixed trace endpoint and logs the result.
 * reportTrace serializes the map, wraps it in an application/json body and enqueues the call on
 * MediaApiService's shared client, so it returns before the request finishes. TraceCallback logs
 * the outcome later, on OkHttp's callback thread.
 */
package cn.almenex.vortex.basic.report

import cn.almenex.vortex.basic.state.TextHelper
import cn.almenex.vortex.basic.util.CommonUtils
import com.media.vortex.basic.network.MediaApiService
import com.media.vortex.basic.private_.MediaPrivateLogger

import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

object TraceReporter {
    private val TAG = TraceReporter::class.java.simpleName

    fun reportTrace(mediaParams: ConcurrentHashMap<String, Any>) {
        CommonUtils.toJson(mediaParams).apply {
            var mediaType = MediaType.parse("application/json")
            var requestBody = RequestBody.create(mediaType, this)
            var request = Request.Builder().url("https://media-trace.example/ade/v1/trace/callback").post(requestBody).build()
            val call = MediaApiService.parserHttpClient.newCall(request)
            call.enqueue(TraceCallback(mediaParams))
        }
    }

    /**
     * Keeps a reference to the same map rather than a copy, so the JSON logged on response shows
     * any changes made to the map after reportTrace returned.
     */
    class TraceCallback(private val mediaParams: ConcurrentHashMap<String, Any>) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
            MediaPrivateLogger.error(TAG, "上报广告解析日志失败: Exception=" + e)
        }

        override fun onResponse(call: Call, response: Response) {
            // Only exactly 200 counts as success; any other code, such as 204, takes the failure
            // branch and is logged.
            if (response.code() == 200) {
                MediaPrivateLogger.error(TAG, TextHelper.newBuilder(TAG, "classTarget", "上报广告解析日志成功: MediaParams=").append(CommonUtils.toJson(mediaParams)).toString())
            } else {
                MediaPrivateLogger.error(TAG, TextHelper.newBuilder(TAG, "classTarget", "上报广告解析日志失败: ResponseCode=").append(response.code()).append(", MediaParams=").append(CommonUtils.toJson(mediaParams)).toString())
            }
            // Closing releases the response body and its connection.
            response.close()
        }
    }
}
