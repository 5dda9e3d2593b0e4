/*
 * Fetches two remote settings objects asynchronously with OkHttp and publishes them through
 * SdkSettings. requestAdeOption posts the package name and app id as JSON, and AssistCallback
 * parses the reply into a MobAssistOption. If that option carries a resolveRuleLink,
 * requestRuleConfig fetches it, and ConfigCallback parses the reply into MediaAdSettings. Each
 * result is stored only when its own check passes. Failures and bad data are only logged, so any
 * value already held in SdkSettings stays in place. Both callbacks run on OkHttp worker threads
 * and write the shared SdkSettings fields from there.
 */
package cn.almenex.vortex.basic.config

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.media.vortex.basic.manager.assist.bean.MobAssistOption
import com.media.vortex.basic.network.MediaApiService
import com.media.vortex.basic.private_.MediaPrivateLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import cn.almenex.vortex.basic.device.DeviceInfo
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.config.MediaAdSettings
import cn.almenex.vortex.basic.util.toJson

object RemoteConfigLoader {

    /**
     * Both nested callbacks log under this one tag, because a nested class can read the enclosing
     * object's private members.
     */
    private val TAG = RemoteConfigLoader::class.java.simpleName

    class ConfigCallback : Callback {

        /**
         * The TypeToken subclass supplies the target type that Gson's fromJson call needs.
         */
        class ConfigTypeToken : TypeToken<MediaAdSettings>()

        override fun onFailure(call: Call, e: IOException) {
            MediaPrivateLogger.error(TAG, "示例广告解析配置（新）请求失败: Exception=" + e.message)
            e.printStackTrace()
        }

        override fun onResponse(call: Call, response: Response) {
            try {
                // A null body becomes a null result, and an empty body becomes an empty string;
                // both reach the data-error branch below.
                val result = response.body()?.byteStream()?.reader()?.readText()
                MediaPrivateLogger.verbose(TAG, "示例广告解析配置请求成功")
                if (result != null && result.isNotEmpty()) {
                    val settings = Gson().fromJson<MediaAdSettings>(result, ConfigTypeToken().type)
                    // A rejected object is dropped and adSettings stays null, so a later
                    // requestRuleConfig call will try the download again.
                    if (settings.isValid()) {
                        SdkSettings.adSettings = settings
                    } else {
                        MediaPrivateLogger.error(TAG, "示例广告解析配置数据不合法: Result=$result")
                    }
                } else {
                    MediaPrivateLogger.error(TAG, "示例广告解析配置数据异常: Result=$result")
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                MediaPrivateLogger.verbose(TAG, "示例广告解析配置请求解析失败: Exception=" + e.message)
            }
        }

    }

    class AssistCallback(private val params: HashMap<String, String>) : Callback {

        class AssistTypeToken : TypeToken<MobAssistOption>()

        override fun onFailure(call: Call, e: IOException) {
            MediaPrivateLogger.error(TAG, "示例广告助力公参请求失败: Params:" + toJson(params))
            e.printStackTrace()
        }

        override fun onResponse(call: Call, response: Response) {
            try {
                val result = response.body()?.byteStream()?.reader()?.readText()
                MediaPrivateLogger.verbose(TAG, "示例广告助力公参请求结果: Result=$result")
                if (result != null && result.isNotEmpty()) {
                    val option = Gson().fromJson<MobAssistOption>(result, AssistTypeToken().type)
                    // The rule config is requested before the option's own validity check, so it
                    // is fetched even when the option is later rejected.
                    if (option.resolveRuleLink.isNotEmpty()) {
                        requestRuleConfig(option.resolveRuleLink)
                    }
                    if (option.checkParamsValidity()) {
                        SdkSettings.assistOption = option
                    } else {
                        MediaPrivateLogger.error(TAG, "示例广告助力公参数据不合法: Result=$result")
                    }
                } else {
                    MediaPrivateLogger.error(TAG, "示例广告助力公参数据异常: Result=$result")
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                MediaPrivateLogger.error(TAG, "示例广告助力公参解析异常: Exception=" + e.message)
            }
        }
    }

    // Loads the resolve rule config only once; skipped when it is already present.
    fun requestRuleConfig(url: String) {
        if (SdkSettings.adSettings != null) {
            return
        }
        // The rule config goes through resourceHttpClient, while the option request in
        // requestAdeOption uses statisticHttpClient.
        val client = MediaApiService.resourceHttpClient
        val request = Request.Builder().url(url).build()
        client.newCall(request).enqueue(ConfigCallback())
    }

    fun requestAdeOption() {
        // A null appId is sent as an empty string, so both keys are always present in the JSON
        // body.
        val params = hashMapOf(
                "partner_app_package" to DeviceInfo.getPackageName2(),
                "partner_user_id" to (SdkSettings.appId ?: "")
        )
        val body = MediaType.get("application/json; charset=utf-8")
            .let { RequestBody.create(it, toJson(params)) }
        val request = Request.Builder()
            .url("http://tbc-svc.example/v1/ade/option")
            .post(body)
            .build()
        // The params map is handed to the callback only so that a failed request can log what was
        // sent.
        MediaApiService.statisticHttpClient.newCall(request).enqueue(AssistCallback(params))
    }

}
