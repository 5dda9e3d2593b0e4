/*
 * Builds its views in code and loads the account on start; the money the load stores is the amount
 * the withdraw button later asks for. Both requests run in lifecycleScope, so they end with the
 * screen.
 */
package com.calmeno.novel.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.mitabex.basic.net.api.service.ApiService
import com.renrezo.base.BaseActivity
import com.renrezo.base.utils.ToastUtil
import com.torbebex.basic.BasicResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The withdraw screen: the account's coins and money from the backend, and a button that asks the
 * backend to pay the money out (its answer shows as a toast).
 */
class WithdrawActivity : BaseActivity() {
    private lateinit var balanceText: TextView

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, WithdrawActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "提现"
        val padding = BasicResource.dpToPx(16)
        balanceText = TextView(this).apply { setPadding(padding, padding, padding, padding) }
        val withdrawButton = Button(this).apply {
            text = "立即提现"
            setOnClickListener { withdraw() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(balanceText)
            addView(withdrawButton)
        })
        loadBalance()
    }

    /**
     * The amount sent on withdraw: "0" until the account loads, and "0" again when the load fails.
     */
    private var money = "0"

    private fun loadBalance() {
        lifecycleScope.launch {
            // The blocking call runs on the IO dispatcher; any error becomes null, which shows the
            // failure text.
            val result = withContext(Dispatchers.IO) { runCatching { ApiService.instance.requestUserInfo().blockingFirst() }.getOrNull() }
            val account = result?.data?.takeIf { result.checkRequestSuccess() }
            money = account?.money ?: "0"
            balanceText.text = if (account == null) "账户信息获取失败" else "金币：${account.score}\n余额：${account.money}元"
        }
    }

    private fun withdraw() {
        lifecycleScope.launch {
            val result = runCatching { ApiService.instance.exchangeWithdrawSuspend(money, "wechat") }.getOrNull()
            // Success gives a fixed toast. Otherwise the backend's message shows, or a fixed text
            // when there was no answer or no message.
            ToastUtil.showToast(if (result?.checkRequestSuccess() == true) "提现申请已提交" else result?.message ?: "提现失败，请稍后重试~")
        }
    }
}
