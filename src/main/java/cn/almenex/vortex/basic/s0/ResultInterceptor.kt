/*
 * Unwraps the server's response envelope for successful requests. The body text is parsed with
 * Gson. When code is 200 and a data member exists, the response is rebuilt with that member's JSON
 * as its body. Other codes are reported to MediaEventReporter as event 60003 and thrown as
 * IOException, and code 20010 gets its own message. Bodies that cannot be parsed are reported as
 * 60002. Unsuccessful or bodiless responses pass through unchanged.
 */
package cn.almenex.vortex.basic.s0

import cn.almenex.vortex.basic.report2.MediaEventReporter
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okio.Okio

internal class ResultInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        var response = chain.proceed(original)
        if (response.isSuccessful) {
            if (response.body() != null) {
                var result: String? = null
                var reader: Reader? = null
                var stream: InputStream? = response.body()?.byteStream()
                if (stream != null) {
                    reader = InputStreamReader(stream, Charsets.UTF_8)
                }
                if (reader != null) {
                    result = reader.readText()
                }

                try {
                    val json = Gson().fromJson(result, JsonObject::class.java)
                    val code = json["code"].asInt
                    if (code == 200 && json.has("data")) {
                        // Replace the body with the unwrapped "data" node
                        val data: String = json.get("data").toString()
                        val bytes = data.toByteArray()
                        val builder: Response.Builder = response.newBuilder()

                        stream = ByteArrayInputStream(bytes)
                        var source = Okio.buffer(Okio.source(stream))
                        builder.body(RealResponseBody("application/json", bytes.size.toLong(), source))
                        response = builder.build()
                    } else {
                        MediaEventReporter.reportNetworkException(original.url().toString(),
                                (original.body() as FormBody).value(1), 60003,
                                "接口请求返回数据异常: Response=$result")
                        if (code == 20010) {
                            throw IOException("聚合广告位已下线: Response=$json")
                        } else {
                            throw IOException("接口返回数据异常: Response=$json")
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // IOExceptions thrown above for bad codes are rethrown unchanged, so they are
                    // not reported a second time as 60002.
                    if (e is IOException) {
                        throw e
                    }
                    MediaEventReporter.reportNetworkException(original.url().toString(), (original.body() as FormBody).value(1), 60002, "接口请求返回数据无法解析: Response=$result")
                    throw IOException("无法解析接口返回数据: Response=$result", e)
                }
            }
        }
        return response
    }
}
