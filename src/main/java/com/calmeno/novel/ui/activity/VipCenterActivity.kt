/*
 * Shows the state from the account cached in AccountViewModel, at start and again after a
 * successful order once refreshAccount has reloaded it. The order request runs blocking on the IO
 * dispatcher inside lifecycleScope, and any error counts as not paid.
 */
package com.calmeno.novel.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mitabex.basic.net.api.service.ApiService
import com.renrezo.base.BaseActivity
import com.renrezo.base.utils.ToastUtil
import com.renrilio.ninenine.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.ralterio.kit.model.AccountViewModel

/**
 * The VIP center: the user's VIP state and a button that orders the membership through WeChat Pay
 * at the backend. Paid, the account is loaded again and the state shows it; otherwise the user is
 * told the payment did not go through.
 */
class VipCenterActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, VipCenterActivity::class.java))
        }
    }

    private val accountViewModel by viewModels<AccountViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip_center)
        showState()
        // The layout must hold both ids; the !! makes a missing view throw when the screen starts.
        findViewById<View>(R.id.vip_center_buy)!!.setOnClickListener { placeOrder() }
    }

    private fun showState() {
        val account = AccountViewModel.getUserAccount()
        // No account reads as logged out; a VIP account adds the remaining-time text, which is
        // empty when that field is null.
        findViewById<TextView>(R.id.vip_center_state)!!.text = when {
            account == null -> "登录后开通会员"
            account.isVip -> "VIP会员生效中，有效期剩余${account.over_vip_time_str.orEmpty()}"
            else -> "尚未开通会员"
        }
    }

    private fun placeOrder() {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // The order is placed with an empty parameter map.
                runCatching { ApiService.requestService.placeWxPayOrder(emptyMap()).blockingFirst() }.getOrNull()
            }
            if (result?.checkRequestSuccess() == true) {
                // The state is redrawn only in the refresh callback, after the account has been
                // reloaded.
                accountViewModel.refreshAccount { showState() }
            } else {
                ToastUtil.showToast("支付未完成")
            }
        }
    }
}
