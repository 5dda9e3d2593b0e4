package net.ralterio.kit.app.core.sensors.bean.base

import android.os.Build
import android.webkit.WebSettings

import androidx.annotation.Keep

import com.torbebex.basic.BasicApplication
import com.renrezo.base.utils.ResUtils

/**
 * 设备信息
 */
@Keep
class SensorDeviceInfoParam(
    val x5_user_agent: String
) : SensorBaseParam("browseViewDeviceInfo", "看看赚用户设备信息") {

    //系统 User-Agent
    val system_user_agent = System.getProperty("http.agent")

    //默认 User-Agent
    val default_user_agent = WebSettings.getDefaultUserAgent(BasicApplication.getContext())


    //屏幕尺寸
    val device_screen = (ResUtils.resourcesWrap).let { "${it.getWidth()} * ${it.getHeight()}" }

    //屏幕密度
    val device_density = ResUtils.resourcesWrap.getDensity().toString()

    //手机品牌
    val device_brand = android.os.Build.BRAND

    //手机型号
    val device_model = Build.MODEL
}
