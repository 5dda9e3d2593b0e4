/*
 * Carries the backend's settings in plain mutable fields with defaults, so unset fields keep an
 * empty string, 0 or null. serverUrl and getAgreePrivacy are not stored here; each call reads them
 * afresh from device settings.
 */
package com.mitabex.basic.model

import com.mitabex.basic.util.sp.DebugSpUtils
import com.torbebex.basic.utils.params.CommonParamsUtil

/**
 * The app's configuration from the backend. serverUrl is the setting the backend's address comes
 * from; null means the built-in address.
 */
class AppConfig {
    var show_bookstore_quick_access: Int = 0
    var wechat_kf_ul: String = ""
    var read_task_pop_hint: String? = null
    var coin_exchange_rule_url: String = ""
    var book_mall_home_channel: List<String>? = null
    var login_red_pack: LoginRedPack? = null
    var policy_url: String = ""
    var privacy_url: String = ""

    /**
     * Read on every access, so a changed debug setting takes effect without rebuilding this
     * object.
     */
    val serverUrl: String?
        get() = DebugSpUtils.serverUrl.value.takeIf { it.isNotEmpty() }

    fun getLoginRedPack(): LoginRedPack? = login_red_pack

    /** 1 once the user has agreed to the privacy policy. */
    fun getAgreePrivacy(): Int = CommonParamsUtil.getInstance().getAgreePrivacy()

    fun loadPolicyUrl(): String = policy_url

    fun loadPrivacyUrl(): String = privacy_url
}
