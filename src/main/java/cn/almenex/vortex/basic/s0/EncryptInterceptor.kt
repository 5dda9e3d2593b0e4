/*
 * Rewrites non-multipart POST requests into an encrypted form. Device info and any original form
 * fields are merged into one map and passed to CryptoUtil.encrypt. The request is then sent with
 * two fields: the media channel under media_app_id, and the name/value pair that encrypt returns.
 * A device-platform header is also set. Every response, whether rewritten or not, goes through
 * CryptoUtil.decrypt before it is returned.
 */
package cn.almenex.vortex.basic.s0

import cn.almenex.vortex.basic.device.DeviceInfo
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.t0.CryptoUtil
import cn.almenex.vortex.basic.util.CommonUtils
import com.media.vortex.basic.private_.MediaPrivateLogger
import java.io.IOException
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response

internal class EncryptInterceptor : Interceptor {

    private val TAG = EncryptInterceptor::class.java.simpleName

    override fun intercept(chain: Interceptor.Chain): Response {
        return encryptRequest(chain)
    }

    @Throws(IOException::class)
    private fun encryptRequest(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val oldMethod = originRequest.method()
        var newRequestBody = originRequest.body()
        val deviceInfo: Map<String, String> = DeviceInfo.getDeviceInfo()
        if (POST == oldMethod && newRequestBody != null) {
            if (newRequestBody !is MultipartBody) {
                // Device info first, then the original form fields
                val requestParams: MutableMap<String, Any> = LinkedHashMap(deviceInfo)
                // Any other non-multipart body, such as raw JSON, adds nothing here, so only
                // device info is encrypted and sent.
                if (newRequestBody is FormBody) {
                    val oldFormBody = newRequestBody
                    for (index in 0 until oldFormBody.size()) {
                        val key = oldFormBody.name(index)
                        val `val` = oldFormBody.value(index)
                        requestParams[key] = `val`
                    }
                }
                MediaPrivateLogger.debug(TAG, "NetworkRequest Params: " + CommonUtils.toJson(requestParams))
                val pair = CryptoUtil.encrypt(requestParams)
                MediaPrivateLogger.debug(TAG, "NetworkRequest Encrypt: " + (pair.second as String))
                val newFormBody = FormBody.Builder()
                newFormBody.add("media_app_id", SdkSettings.mediaChannel)
                // The pair from encrypt supplies both the field name and the value. Both are cast
                // to String, so a non-String element throws ClassCastException.
                newFormBody.add(pair.first as String, pair.second as String)
                newRequestBody = newFormBody.build()
                val newRequest: Request = originRequest.newBuilder()
                    .putHeaders(deviceHeaders)
                    .post(newRequestBody)
                    .build()
                var response = chain.proceed(newRequest)
                response = CryptoUtil.decrypt(response)
                return response
            }
        }
        // GET requests, POSTs without a body and multipart uploads are sent as they are.
        var response = chain.proceed(originRequest)
        response = CryptoUtil.decrypt(response)
        return response
    }

    private val deviceHeaders: Headers
        get() {
            val headers: MutableMap<String, String> = LinkedHashMap()
            headers["device-platform"] = "android"
            return Headers.of(headers)
        }

    companion object {
        private const val POST = "POST"
    }
}
