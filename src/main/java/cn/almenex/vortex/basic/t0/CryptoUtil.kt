/*
 * Encodes request params as Base64 JSON under the form field "data". Rebuilds a response with its
 * Base64 body decoded to JSON, and leaves other bodies as they came.
 */
package cn.almenex.vortex.basic.t0

import android.util.Base64
import cn.almenex.vortex.basic.util.CommonUtils
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * The SDK's request encoding: a request's fields go as one form field "data", their JSON in
 * Base64; an answer in Base64 is decoded back to its JSON.
 */
object CryptoUtil {

    /** The form field name and the encoded fields. */
    fun encrypt(params: MutableMap<String, Any>): Pair<Any, Any> =
        "data" to Base64.encodeToString(CommonUtils.toJson(params).toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    /** The response with its body decoded, when the body is Base64; otherwise the response as it is. */
    fun decrypt(response: Response): Response {
        val body = response.body() ?: return response
        val type = body.contentType()
        // string() consumes the body, so a new body is always built, even when the text is kept as
        // it is.
        val text = body.string()
        // If decoding throws, or its result does not begin with { or [, the original text is used
        // instead.
        val decoded = runCatching { String(Base64.decode(text, Base64.DEFAULT), Charsets.UTF_8) }
            .getOrNull()?.takeIf { it.startsWith("{") || it.startsWith("[") } ?: text
        // Keeps the original content type, along with everything else the builder copies from the
        // response.
        return response.newBuilder().body(ResponseBody.create(type, decoded)).build()
    }
}
