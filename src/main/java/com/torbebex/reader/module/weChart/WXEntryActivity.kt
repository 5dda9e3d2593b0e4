/*
 * Runs a WeChat login inside an activity, in one of two modes. The visible mode shows a login
 * screen with a privacy-agreement toggle and a floating red-pack banner. The headless mode sets no
 * layout and, if isSlyLogin is set, starts login at once. Each login goes through
 * WeChartViewModel, and its LiveData user result feeds onUserResult. On a result the user is saved
 * when valid, a result code is set and the activity finishes. loginPending is shared by
 * startLogin, the close button and back press, so only one request runs at a time.
 */
package com.torbebex.reader.module.weChart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.torbebex.basic.BasicAnimations
import com.torbebex.basic.BasicConstants
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.User
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.dialog.LoadingDialog
import com.torbebex.reader.dialog.PrivacyPromptDialog
import com.torbebex.reader.viewModel.WeChartViewModel
import com.calmeno.novel.manager.NavHelper
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.ext.onClick
import com.renrezo.base.BaseActivity
import com.renrezo.base.utils.RichSpanString
import com.renrezo.base.utils.RichSpanned
import com.renrezo.base.utils.ToastUtil
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.ActivityWxEntryBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.ralterio.kit.utils.user.UserManager

class WXEntryActivity : BaseActivity() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this. The showContainer
         * parameter defaults to true, but isShowContainer reads false when the extra is absent.
         */
        fun start(context: Context, showContainer: Boolean = true, isSlyLogin: Boolean = false) {
            val intent = Intent(context, WXEntryActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("showContainer", showContainer)
                putExtra("isSlyLogin", isSlyLogin)
            }
            context.startActivity(intent)
        }

        fun startLogin(context: Context) = start(context)
    }

    private val binding by lazy { ActivityWxEntryBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this)[WeChartViewModel::class.java] }
    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Mirrors agreeCheck's selected state, and every write to it is followed by updating the
     * checkbox.
     */
    private var agreed = false
    /**
     * This is true from the start of a request until onUserResult. While it is true, startLogin
     * returns early and closing is ignored.
     */
    private var loginPending = false

    private val isSlyLogin: Boolean get() = intent.getBooleanExtra("isSlyLogin", false)
    private val isShowContainer: Boolean get() = intent.getBooleanExtra("showContainer", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!isShowContainer) {
            // Runs before super.onCreate so that headless launches play no open transition.
            overridePendingTransition(0, 0)
        }
        super.onCreate(savedInstanceState)

        // Registered before the headless early return, so both modes receive the login result.
        viewModel.getUserResult().observe(this) { onUserResult(it) }

        if (!isShowContainer) {
            if (isSlyLogin) startLogin()
            return
        }



        window.setBackgroundDrawableResource(R.color.e2)
        setContentView(binding.root)

        binding.guideline.setGuidelineBegin(BasicResource.getTopInset())
        // Agreement starts as given if privacy was already accepted in config or the promote
        // channel is present.
        agreed =
            AppConfigHelper.getInstance().agreePrivacy == 1 || !ModuleMediaConfigHelper.isPromoteChannelMissing()
        binding.agreeCheck.isSelected = agreed

        binding.redPackText.paint.isFakeBoldText = true
        val string = RichSpanString()
        string.append("登录后预计可领取")
        string.appendSpanned(
            RichSpanned("${AppConfigHelper.getInstance().loginRedPack?.login_money_max}元")
                .color(Color.parseColor("#FFFE5053"))
        )
        binding.redPackText.text = string

        binding.redPackView.visibility = View.VISIBLE
        BasicAnimations.startFloatAnimation(binding.redPackView, 8f)

        binding.closeButton.setOnClickListener {
            if (!loginPending) {
                setResultCode()
                finish()
            }
        }

        binding.message.onClick {
            agreed = !agreed
            binding.agreeCheck.isSelected = agreed
        }

        binding.loginButton.setOnClickListener {
            if (!agreed) {
                val dialog = PrivacyPromptDialog(this)
                // Only a "confirm" result marks agreement and starts login. Any other result
                // leaves agreed false with no request.
                dialog.setOnActionListener { result ->
                    if (result == "confirm") {
                        agreed = true
                        binding.agreeCheck.isSelected = agreed
                        startLogin()
                        // 标记如果用户选择了隐私弹窗最后同意后
                        CommonParamsUtil.getInstance().setPrivacyAgreed(1)
                    }
                }
                dialog.showDialog()
            } else {
                startLogin()
            }
        }

        binding.privacyText.setOnClickListener {
            NavHelper.openWebPage(this, AppConfigHelper.getInstance().loadPrivacyUrl())
        }
        binding.policyText.setOnClickListener {
            NavHelper.openWebPage(this, AppConfigHelper.getInstance().loadPolicyUrl())
        }

        // Reload the media config, then mark the agreement as given when the promote channel is
        // present, unless the user has changed it meanwhile
        val agreedAtOpen = agreed
        // Example: agreed is false at open, and the user taps it to true and back to false. The
        // values still match, so the coroutine sets it to true. Only a net change blocks the
        // update.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { ModuleMediaConfigHelper.requestConfig() }
            if (agreed == agreedAtOpen && !ModuleMediaConfigHelper.isPromoteChannelMissing()) {
                agreed = true
                binding.agreeCheck.isSelected = agreed
            }
        }
    }

    private fun startLogin() {
        if (loginPending) return
        loginPending = true

        // pendingLogin is reset so a later tap can retry. In headless sly mode there is no screen
        // to return to, so the activity finishes.
        if (!viewModel.isWeChatInstalled()) {
            loginPending = false
            ToastUtil.showToast("请安装微信后重试~")
            if (isSlyLogin) finish()
            return
        }
        loadingDialog.showLoading()
        viewModel.requestLogin()
    }

    private fun onUserResult(user: User?) {
        // Runs for both outcomes, so the loading dialog and pending flag are always cleared when a
        // result arrives.
        loadingDialog.dismissLoading()
        loginPending = false

        if (user != null) onLoginSuccess(user)
        else showLoginError()
    }

    private fun onLoginSuccess(user: User) {
        // Only a user passing checkParamsAvailable is broadcast and persisted. Even so, the
        // activity still shows the success toast, sets a result and finishes.
        if (user.checkParamsAvailable()) {
            sendBroadcast(Intent().apply { action = BasicConstants.getLoginSuccessAction() })
            UserManager.saveUser(user)
            LocalDataRepository.saveLoginUser(user)
        }

        setResultCode()
        ToastUtil.showToast("登录成功")
        finish()
    }

    private fun showLoginError() {
        // Falls back to a fixed message when the view model's error text is empty.
        ToastUtil.showToast(viewModel.getErrorMessage().ifEmpty { "微信登录失败～" })
    }

    private fun setResultCode() {
        // The result comes from UserManager's login state, not from how the screen closed. For
        // example, closing while already logged in yields RESULT_OK.
        setResult(if (UserManager.isLogin()) Activity.RESULT_OK else Activity.RESULT_CANCELED)
    }

    override fun onBackPressed() {
        // super is not called, so back press does nothing while a login is pending.
        if (!loginPending) {
            setResultCode()
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Null intents are ignored, and each non-null one goes to the view model together with
        // this activity.
        intent?.let { viewModel.handleIntent(this, it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the float animation started on the red-pack view in onCreate.
        binding.redPackView.clearAnimation()
    }
}
