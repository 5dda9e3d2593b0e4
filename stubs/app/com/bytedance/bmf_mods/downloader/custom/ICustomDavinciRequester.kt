package com.bytedance.bmf_mods.downloader.custom

import com.bytedance.bmf_mods.downloader.custom.bean.ArithmeticsBean
import com.bytedance.retrofit2.Call
import com.google.gson.Gson
import okhttp3.HttpUrl
import okhttp3.Request

/**
 * Stand-in for the BMF SDK's model-info service, which is not in the first commit. Called members
 * only. The SDK's path and parameter names are not known here: [create] asks `<host>/arithmetics`
 * with the parameters as a query (snake case, null ones left out) and reads the JSON answer as an
 * [ArithmeticsBean].
 */
interface ICustomDavinciRequester {
    fun arithmetics(
        accessKey: String,
        modelName: String,
        deviceType: String,
        appId: String?,
        appVersion: String?,
        sdkVersion: String?,
        deviceId: String?
    ): Call<ArithmeticsBean>

    companion object {
        fun create(host: String): ICustomDavinciRequester = object : ICustomDavinciRequester {
            override fun arithmetics(
                accessKey: String, modelName: String, deviceType: String, appId: String?,
                appVersion: String?, sdkVersion: String?, deviceId: String?
            ): Call<ArithmeticsBean> {
                val url = HttpUrl.get(host).newBuilder().addPathSegment("arithmetics")
                val query = listOf(
                    "access_key" to accessKey, "model_name" to modelName, "device_type" to deviceType,
                    "app_id" to appId, "app_version" to appVersion, "sdk_version" to sdkVersion,
                    "device_id" to deviceId
                )
                query.forEach { (name, value) -> if (value != null) url.addQueryParameter(name, value) }
                return Call(Request.Builder().url(url.build()).build()) { body ->
                    Gson().fromJson(body.string(), ArithmeticsBean::class.java)
                }
            }
        }
    }
}
