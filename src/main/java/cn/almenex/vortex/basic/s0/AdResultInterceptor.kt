/*
 * Unwraps the JSON envelope of successful responses. The body is read as UTF-8 text and parsed
 * with Gson. When code is 0 and a data member exists, the response is rebuilt with only that
 * object as its body. Any other code, and any parse failure, becomes an IOException carrying the
 * raw text. Non-2xx responses and responses without a body pass through unchanged.
 */
package cn.almenex.vortex.basic.s0

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okio.Okio

internal class AdResultInterceptor : Interceptor {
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
                    // Reading the text consumes the original body stream, which is why the success
                    // path builds a fresh body instead of reusing the old one.
                    result = reader.readText()
                }

                try {
                    val json = Gson().fromJson(result, JsonObject::class.java)
                    val code = json["code"].asInt
                    val msg = json["msg"].asString
                    // A data member that is present but not a JSON object makes getAsJsonObject
                    // throw, and the catch below handles it.
                    if (code == 0 && json.has("data")) {
                        // Replace the body with the unwrapped "data" object
                        val data: String = json.get("data").getAsJsonObject().toString()
                        val bytes = data.toByteArray()

                        val builder = response.newBuilder()
                        val stream = ByteArrayInputStream(bytes)
                        val source = Okio.buffer(Okio.source(stream))
                        builder.body(RealResponseBody("application/json", bytes.size.toLong(), source))
                        response = builder.build()
                    }
                    else {
                        // The catch below also catches this IOException and rethrows it wrapped,
                        // with the raw body text in the message.
                        throw IOException("聚合广告数据接口返回数据异常: " + msg + " \r\n " + json)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    throw IOException("无法解析聚合广告数据接口返回数据: $result", e)
                }
            }
        }
        return response
    }
}
