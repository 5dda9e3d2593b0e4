/*
 * Fetches model download metadata and raw files over HTTP through Retrofit-style requesters.
 * getDownloadUrl keeps one requester per host in a concurrent map, sends an asynchronous query and
 * reports back through a callback code. That code is 0 on success, the server's status code when
 * it is nonzero, or a negative code for missing fields, an unsuccessful HTTP response or a
 * transport error. downloadFile makes a synchronous request and streams the response body into the
 * given file.
 */
package com.bytedance.bmf_mods.downloader.custom

import com.bytedance.bmf_mods.downloader.custom.bean.ArithmeticsBean
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.Callback
import com.bytedance.retrofit2.SsResponse
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap

object CustomDavinciRepo {
    private val apis = ConcurrentHashMap<String, ICustomDavinciRequester>()

    fun downloadFile(url: String, file: File) : Boolean {
        // execute() blocks the calling thread until the response arrives, so the Boolean reflects
        // the finished download.
        val response = FileDownloadRequester.create(url).downloadFile().execute()
        if (!response.isSuccessful)
            return false
        val inputStream = response.body().`in`()
        // use closes both the response stream and the file stream even if copyTo throws, and
        // FileOutputStream overwrites any existing content of the file.
        inputStream.use { ins ->
            val outStream = FileOutputStream(file)
            outStream.use { output ->
                ins.copyTo(output)
            }
        }

        return true
    }

    fun getDownloadUrl(
        host: String,
        accessKey: String,
        modelName: String,
        deviceType: String,
        appId: String?=null,
        appVersion: String?=null,
        platformSdkVersion: String?=null,
        deviceId: String?=null,
        callback: (code: Int, msg: String?, url: String?, offlineKey: String?) -> Unit
    ) {
        // A requester is created once per host the first time that host is seen, and later calls
        // reuse it.
        if (!apis.containsKey(host)) {
            apis[host] = ICustomDavinciRequester.create(host)
        }
        val call = apis[host]!!.arithmetics(
           accessKey = accessKey,
           modelName= modelName,
           deviceType= deviceType,
           appId= appId,
           appVersion= appVersion,
           sdkVersion= platformSdkVersion,
           deviceId= deviceId
        )
        call.enqueue(object : Callback<ArithmeticsBean> {
            override fun onResponse(
                call: Call<ArithmeticsBean>,
                response: SsResponse<ArithmeticsBean>
            ) {
                if (response.isSuccessful) {
                    // A statusCode of 0 means success; any other value is passed to the callback
                    // as an Int, with null url and offlineKey.
                    if (response.body()!!.statusCode == 0) {
                        val data = response.body()!!.data
                        // Only the first cakeCook entry and the first urlList entry are used, and
                        // any missing level in the chain yields null.
                        val bean = data?.arithmetics?.cakeCook?.firstOrNull()
                        val url = bean?.fileUrl?.uri
                        val offlineKey = bean?.fileUrl?.urlList?.firstOrNull()
                        // Null and empty count the same here; for example, url "a" with a null
                        // offlineKey gives -4001, and the partial values are still passed on.
                        if (url?.isEmpty() != false || offlineKey?.isEmpty() != false) {
                            // response lacks a usable uri or download url
                            callback.invoke(
                                -4001,
                                response.message(), url, offlineKey
                            )
                            return
                        }
                        callback.invoke(0, "", url, offlineKey)
                    } else {
                        callback.invoke(
                            response.body()!!.statusCode.toInt(), response.message(),
                            null, null
                        )
                    }
                } else {
                    // unsuccessful HTTP response
                    callback.invoke(
                       -4002,
                        response.message(), null, null
                    )
                }
            }

            override fun onFailure(call: Call<ArithmeticsBean>, t: Throwable) {
                // request failed without a response
                callback.invoke(
                    -4000, t.message,
                    null, null
                )
            }
        })
    }
}
