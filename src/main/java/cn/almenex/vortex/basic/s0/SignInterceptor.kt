/*
 * Signs every POST request that has a body. The body is parsed from JSON into a map. A request id
 * is taken from req_id, or a random UUID is used if it is missing. The MD5 of that id joined with
 * the secret key becomes the signature. The id and signature go out as x-req-id and x-req-sign
 * headers. The body is re-sent as plain JSON when RuntimeFlags.debugEnabled is set, and as Base64
 * AES ciphertext otherwise. Other requests and all responses are untouched.
 */
package cn.almenex.vortex.basic.s0

import android.util.Base64
import cn.almenex.vortex.basic.holder.RuntimeFlags
import cn.almenex.vortex.basic.util.CommonUtils
import java.io.IOException
import java.io.InputStreamReader
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

internal class SignInterceptor : Interceptor {
    /**
     * This string serves both as the signature salt and as the AES key bytes, so its UTF-8 length
     * must be 16, 24 or 32 bytes.
     */
    private val secretKey = "AES_KEY_PLACEHOLDER_32_CHARS_XXX"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return signRequest(chain)
    }

    @Throws(IOException::class)
    private fun signRequest(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        var newRequest = originRequest
        val oldMethod = originRequest.method()
        if (POST == oldMethod) {
            val oldRequestBody = originRequest.body()
            if (oldRequestBody != null) {
                val originBuffer = Buffer()
                // The body is copied into a Buffer to get its text, which must be JSON because it
                // is parsed into a map next.
                oldRequestBody.writeTo(originBuffer)

                val stream = originBuffer.inputStream()
                val body = InputStreamReader(stream, Charsets.UTF_8).readText()

                val params = CommonUtils.jsonToMap(body)

                // A null or empty req_id gets a fresh UUID. A req_id that is not a String fails
                // this cast.
                var requestId = params["req_id"] as String?
                if (requestId == null || requestId.isEmpty()) {
                    requestId = UUID.randomUUID().toString()
                }
                // The signature covers only the id and the key, not the body.
                val requestSign = CommonUtils.md5(requestId + secretKey)

                // Debug builds send plain JSON, otherwise the body is AES encrypted
                val newMediaType: MediaType?
                val newRequestBody: String
                if (RuntimeFlags.debugEnabled) {
                    newMediaType = MediaType.parse("application/json")
                    newRequestBody = CommonUtils.toJson(params)
                } else {
                    newRequestBody = encryptBody(params)
                    newMediaType = MediaType.parse("text/plain")
                }

                val requestBody = RequestBody.create(newMediaType, newRequestBody)
                // putHeaders replaces any existing x-req-id or x-req-sign header instead of adding
                // a duplicate.
                newRequest = originRequest.newBuilder().putHeaders(buildSignHeaders(requestId, requestSign)).post(requestBody).build()
            }
        }

        val response = chain.proceed(newRequest)
        return response
    }

    private fun encryptBody(params: HashMap<String, Any>): String {
        val keySpec = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)
        // Base64.DEFAULT inserts line breaks into long output, and those breaks stay in the
        // text/plain body.
        return Base64.encodeToString(cipher.doFinal(CommonUtils.toJson(params).toByteArray(Charsets.UTF_8)), Base64.DEFAULT)
    }

private fun buildSignHeaders(requestId: String?, requestSign: String): Headers {
    val headers = linkedMapOf(
        "x-req-id" to (requestId ?: ""),
        "x-req-sign" to requestSign
    )
    if (RuntimeFlags.debugEnabled) {
        headers["x-req-debug"] = "DEBUG_TOKEN_PLACEHOLDER"
    }
    return Headers.of(headers)
}

    companion object {
        private const val POST = "POST"
    }
}

/** Sets each of [headers] on the request, replacing one of the same name and keeping the request's others. */
internal fun Request.Builder.putHeaders(headers: Headers): Request.Builder = apply {
    // Uses header() rather than addHeader(), so a name that repeats in headers ends up with its
    // last value.
    for (i in 0 until headers.size()) {
        header(headers.name(i), headers.value(i))
    }
}
