/*
 * Groups three helpers: probing download links, describing a slot show or click event in a prompt
 * toast, and showing a styled toast on the main thread. findReachableUrl tries each http or https
 * link in turn with a blocking request and returns the first whose response body is larger than
 * 100 KB. logSlotEvent formats slot and loader details into lines and hands them to
 * MediaToastHelper. showImproveToast picks a text toast or an inflated custom layout depending on
 * the Android version.
 */
package com.media.vortex.basic.helper.common

import android.os.Build
import android.text.SpannableString
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import android.widget.Toast
import cn.almenex.vortex.basic.holder.RuntimeFlags
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.params.MediaLoaderParams
import cn.almenex.vortex.basic.util.CommonUtils
import cn.almenex.vortex.basic.util.ThreadUtils2
import com.media.vortex.basic.R
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.network.MediaApiService
import com.media.vortex.basic.private_.MediaPrivateLogger
import okhttp3.Request
import okhttp3.Response

/**
 * 公共辅助
 */
object MediaCommonHelper {

    private val TAG = MediaCommonHelper::class.java.simpleName

    // ==================================================================================
    //    链接
    // ==================================================================================

    /**
     * 获取可使用的链接
     */
    fun findReachableUrl(urls: SparseArray<String>): String? {
        // Param
        if (urls.size() == 0) {
            // An empty collection returns null without opening any connection.
            return null
        }
        // Url count
        val urlListSize = urls.size()

        // Select Reachable Url
        for (index in 0 until urlListSize) {
            // SparseArray.get takes a key, so keys 0 to size-1 are looked up in that order.
            val url = urls.get(index)
            if (url.isEmpty()) {
                continue
            }
            // Empty links and links without an http or https scheme are skipped before a request
            // is built.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                continue
            }

            val request = Request.Builder()
                    .url(url)
                    .build()
            var response: Response? = null
            try {
                // Request find available resources.
                response = MediaApiService.getResourceHttpClient().newCall(request).execute()
                if (response != null && response.isSuccessful) {
                    val responseBody = response.body()
                    // contentLength is -1 when the length is unknown, as in chunked responses, so
                    // such links are never chosen; a missing body counts as 0.
                    val responseSize = responseBody?.contentLength() ?: 0L
                    MediaPrivateLogger.error(TAG, "下载链接请求响应体大小为: Size=${responseSize}, Url=${url}")
                    // 如果响应体的大小大于100KB，则认为是可用的
                    if (responseSize > 100 * 1024L) {
                        MediaPrivateLogger.error(TAG, "下载链接请求响应体大小超过100KB，Url=${url}")
                        return url
                    }
                } else {
                    MediaPrivateLogger.error("classTarget", "下载链接请求响应失败: Code=${response?.code()}, Url=${url}")
                }
            } catch (e: Exception) {
                // A failed call only prints its stack trace, and the loop moves on to the next
                // link.
                e.printStackTrace()
            } finally {
                // This also runs on the early return above, so the chosen link's response is
                // closed too and its connection released.
                response?.close()
            }
        }

        // Null means no link gave a successful response with a large enough body.
        return null
    }

    /**
     * 展示聚合广告事件信息提示
     */
    fun logSlotEvent(state: String, slotConfig: MediaSlotConfig, params: MediaLoaderParams?) {
        // Nothing is shown unless RuntimeFlags.networkEnabled is set.
        if (!RuntimeFlags.networkEnabled) {
            return
        }
        val messageBuilder = StringBuilder()
        // Any state other than "show", including unknown values, is labelled as a click.
        messageBuilder.append("聚合广告${if (state == "show") "展示" else "点击"}")
        messageBuilder.append('\n')
        // Without loader params the message starts directly with the platform, slot ID and price.
        if (params != null) {
            messageBuilder.append("广告位ID: ${params.positionId}")
            messageBuilder.append('\n')
            messageBuilder.append("策略组: ${params.groupId}")
            messageBuilder.append('\n')
            messageBuilder.append("策略ID: ${params.policyId}")
            messageBuilder.append('\n')
            messageBuilder.append("串行组ID: ${params.tacticsId}")
            messageBuilder.append('\n')
        }
        messageBuilder.append("广告联盟名称: ${slotConfig.slotPlatform}")
        messageBuilder.append('\n')
        messageBuilder.append("联盟广告位ID: ${slotConfig.slotId}")
        messageBuilder.append('\n')
        messageBuilder.append("广告位价格: ${slotConfig.price}")
        val message = messageBuilder.toString()
        MediaToastHelper.showPromptToast(message)
    }

    /**
     * 在主线程展示自定义提示Toast
     */
    fun showImproveToast(message: SpannableString, gravity: Int) {
        // Before the application is initialized the call is dropped, since SdkSettings.application
        // serves as the toast context.
        if (SdkSettings.isApplicationInitialized) {
            ThreadUtils2.postOnMain {
                // On Android 11 (API 30) and above the toast is built with makeText from the text;
                // older versions inflate the custom layout and set it as the toast's view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val compatToast = Toast.makeText(SdkSettings.application, message, Toast.LENGTH_LONG)
                    // The toast is offset 16 dp vertically from the given gravity.
                    compatToast.setGravity(gravity, 0, CommonUtils.dpToPx(16))
                    compatToast.duration = Toast.LENGTH_LONG
                    compatToast.show()
                } else {
                    val compatToast = Toast(SdkSettings.application)
                    compatToast.setGravity(gravity, 0, CommonUtils.dpToPx(16))
                    compatToast.duration = Toast.LENGTH_LONG
                    val view = View.inflate(SdkSettings.application, R.layout.mob_media_view_toast, null)
                    val toastPromptValue = view.findViewById<TextView>(R.id.toastPromptValue)!!
                    toastPromptValue.text = message
                    compatToast.view = view
                    compatToast.show()
                }
            }
        }
    }

}
