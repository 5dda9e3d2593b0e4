/*
 * Bridges the WeChat SDK's callback to LiveData. requestLogin sends an auth request, the entry
 * activity feeds WeChat's reply intent into handleIntent, and onResp turns a successful reply's
 * code into a backend login inside viewModelScope. Every outcome ends in postResult, which sets
 * the error text before the LiveData value, so an observer that reads getErrorMessage() when
 * notified sees the message of the same attempt.
 */
package com.torbebex.reader.viewModel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitabex.basic.net.api.service.ApiService
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.torbebex.basic.BasicApplication
import com.torbebex.basic.bean.User
import kotlinx.coroutines.launch

/**
 * WeChat sign-in: asks WeChat for a one-time code, then signs in with it at the backend. The user
 * comes out through getUserResult(): the signed-in user, or null with getErrorMessage() saying why.
 */
class WeChartViewModel : ViewModel(), IWXAPIEventHandler {

    /**
     * Built from the application context and registered with the app id as soon as the view model
     * exists, so requestLogin and handleIntent can use it.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(BasicApplication.getContext(), WX_APP_ID, true).apply { registerApp(WX_APP_ID) }
    private val userResult = MutableLiveData<User?>()
    private var errorMessage = ""

    fun getUserResult(): LiveData<User?> = userResult

    fun isWeChatInstalled(): Boolean = api.isWXAppInstalled

    fun getErrorMessage(): String = errorMessage

    /** Opens WeChat's sign-in; its answer reaches the entry activity, which passes it to handleIntent. */
    fun requestLogin() {
        api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })
    }

    /** Reads WeChat's answer from an intent the entry activity received. */
    fun handleIntent(activity: Activity, intent: Intent) {
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp !is SendAuth.Resp) return
        // Any code other than ERR_OK ends here with a null user; a null errStr becomes an empty
        // message in postResult.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) return postResult(null, resp.errStr)
        viewModelScope.launch {
            // The commit names no login type; null leaves it out of the form.
            val result = runCatching { ApiService.instance.loginWechat(null, WX_APP_ID, resp.code) }.getOrNull()
            // A thrown call and a reply that fails checkRequestSuccess both post a null user: a
            // thrown call leaves result null and so an empty message, while a failed reply passes
            // its own message on.
            postResult(result?.data?.takeIf { result.checkRequestSuccess() }, result?.message)
        }
    }

    private fun postResult(user: User?, message: String?) {
        // A success clears the message left by an earlier failure.
        errorMessage = if (user == null) message.orEmpty() else ""
        userResult.value = user
    }

    private companion object {
        /** The app's WeChat app id: not in the sources. */
        const val WX_APP_ID = ""
    }
}
