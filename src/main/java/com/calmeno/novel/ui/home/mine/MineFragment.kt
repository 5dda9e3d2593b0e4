/*
 * Renders the account ("mine") screen: the profile header, the VIP card, the coin area and the
 * most recently read book, and sends taps on them to other screens. onViewCreated first renders
 * from the cached account, starts observing the read-history LiveData and binds the click
 * handlers. onLoadData and refreshUserAccount ask AccountViewModel for a fresh account and
 * re-render in its callback. onResume and onReshow call loadHistory, and its result reaches
 * bindLateReadHistory through the lateRead observer. All rendering goes through one binding that
 * is inflated once and kept for the fragment's lifetime.
 */
package com.calmeno.novel.ui.home.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.bean.History
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.extensions.loadCircleImage
import com.torbebex.reader.extensions.loadRoundedImage
import com.torbebex.reader.module.history.book.BookHistoryActivity
import com.torbebex.reader.module.listener.ListenerActivity
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.module.weChart.WXEntryActivity
import com.torbebex.reader.reader.ReaderSetting
import com.torbebex.reader.utils.ReaderSettingUtils
import com.torbebex.reader.viewModel.ReadHistoryViewModel
import com.calmeno.novel.dialog.NovelPreferencesSettingDialog
import com.calmeno.novel.manager.NavHelper
import com.calmeno.novel.ui.activity.VipCenterActivity
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.ext.ifNullOrEmpty
import com.mitabex.basic.ext.setOnClick
import com.renrezo.base.BaseActivity
import com.renrezo.base.BaseLazyFragment
import com.renrezo.base.utils.DeviceIdProvider
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.FragmentMineBinding
import com.talrovan.reader.activity.SettingActivity
import net.ralterio.kit.ext.setSafeClick
import net.ralterio.kit.mob.ui.activity.MobWebViewActivity
import net.ralterio.kit.model.AccountViewModel
import net.ralterio.kit.utils.user.UserManager

class MineFragment : BaseLazyFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): MineFragment {
            val fragment = MineFragment()
            // The bundle holds no keys; it only makes arguments non-null for the new fragment.
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Inflated on first access and then kept, so every onCreateView call returns this same root
     * view.
     */
    private val binding by lazy { FragmentMineBinding.inflate(layoutInflater) }
    private val accountViewModel by viewModels<AccountViewModel>()
    private val readHistoryViewModel by viewModels<ReadHistoryViewModel>()
    /**
     * Reports the flag held in enableLazyLoad, which is true unless setLazyLoadEnabled changes it.
     */
    override fun isLazyLoadEnabled(): Boolean {
        return enableLazyLoad
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    override fun setLazyLoadEnabled(enabled: Boolean) {
        enableLazyLoad = enabled
    }

    private var enableLazyLoad:Boolean = true
    /**
     * Runs when the base class triggers the lazy load; it replaces the cached render from
     * onViewCreated once the refreshed account arrives.
     */
    override fun onLoadData() {
        accountViewModel.refreshAccount {
            refreshUserInfo()
        }
    }
    override fun onReshow(){
        super.onReshow()
        // The icon is read again from the stored night-mode value, so it stays correct if that
        // value changed while the fragment was hidden.
        val nightModeIcon =
            if (ReaderParamsUtil.isNightModeIcon()) R.drawable.xw else R.drawable.xv
        binding.nightModeIcon.setImageResource(nightModeIcon)
        loadReadHistory()
    }
    /**
     * 刷新当前用户信息
     */
    fun refreshUserAccount() {
        // Follows the same refresh-then-render sequence as onLoadData, for callers outside the
        // fragment.
        accountViewModel.refreshAccount {
            refreshUserInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        loadReadHistory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the cached account first. The observer is bound to viewLifecycleOwner, so it is
        // removed when the view is destroyed and added again on the next onViewCreated.
        refreshUserInfo()
        observeLateReadHistory()
        bindClickListeners()
    }

    private fun observeLateReadHistory() {
        readHistoryViewModel.lateRead.observe(viewLifecycleOwner) { list ->
            bindLateReadHistory(readHistory = list?.getOrNull(0))
        }
    }

    // region ui binding

    @SuppressLint("SetTextI18n")
    private fun refreshUserInfo() {
        with(binding) {
            // The status bar height is set as the guideline position and as top padding, not added
            // to them, so repeated renders do not stack it.
            statusBarGuideline.setGuidelineBegin(BasicResource.getStatusBarHeight())
            userInfoLayout.setPadding(0, BasicResource.getStatusBarHeight(), 0, 0)
            if (UserManager.isLogin()) {
                val user = AccountViewModel.getUserAccount()
                // A logged-in state with no stored account skips this block and leaves the
                // previous texts in place.
                user?.let {
                    avatarIcon.loadCircleImage(it.avatar ?: "")
                    nicknameText.text = "${it.nickname}"
                    moneyText.text = "${it.money}"
                    scoreText.text = "${it.score}"
                    if (it.isVip) {
                        vipTitle.text = "VIP会员生效中"
                        vipSubtitle.text = "有效期剩余${user.over_vip_time_str}"
                        vipRenewBtn.text = "续费会员"
                        vipRenewBtn.setTextColor(BasicResource.getVipTextColor())
                        vipRenewBtn.setBackgroundResource(R.drawable.x0l)
                    } else {
                        vipTitle.text = "开通会员"
                        vipSubtitle.text = "畅享无广告、听书等特权"
                        vipRenewBtn.text = "${it.sub_show_word}"
                        vipRenewBtn.setTextColor(BasicResource.getNormalTextColor())
                        vipRenewBtn.setBackgroundResource(R.drawable.x0k)
                    }
                }
            } else {
                avatarIcon.setImageResource(R.drawable.ef)
                nicknameText.text = "未登录"
                moneyText.text = "--"
                scoreText.text = "--"
                vipTitle.text = "开通会员"
                vipSubtitle.text = "畅享无广告、听书等特权"
                vipRenewBtn.text = "开通会员"
                vipRenewBtn.setTextColor(BasicResource.getNormalTextColor())
                vipRenewBtn.setBackgroundResource(R.drawable.x0k)
            }
            // The ID falls back in order: the user's uid, then the device id, then "--" when the
            // device id is null or empty.
            userIdText.text = "ID: " + (UserManager.getUser()?.uid ?: DeviceIdProvider.getDeviceId().ifNullOrEmpty { "--" })
            // This only hides the coin layout; nothing here makes it visible again.
            if (BasicVariable.isHideCoinLayout()) {
                coinLayout.visibility = View.GONE
            }
            if (BasicVariable.isHideVipCard()) {
                vipCardLayout.visibility = View.GONE
            } else {
                vipCardLayout.visibility = View.VISIBLE
            }
        }

    }

    private fun bindLateReadHistory(readHistory: History?) {
        val history = readHistory
        // With no history the whole container is hidden and its old texts and click handler are
        // left untouched.
        binding.lateReadBookContainer.visibility = if (null != history) View.VISIBLE else View.GONE
        if (null != history) {
            binding.lateReadBookName.text = history.name
            binding.lateReadProgress.text =
                if (history.sequence >= 0) {
                    if (history.browseType == "listen") "听到第${history.sequence + 1}章" else "读到第${history.sequence + 1}章"
                } else {
                    "未开始阅读"
                }
            binding.continueReadBtn.text =
                if (history.browseType == "listen") "继续听书" else "继续阅读"
            binding.cover.loadRoundedImage(history.cover, 6)
            // The click handler is set again on each bind and captures the latest history entry.
            binding.lateReadBookContainer.setOnClick {
                openHistoryBook(history)
            }
        }
    }

    private fun openHistoryBook(history: History) {
        // Prefers the stored book record and converts the history entry only when the repository
        // returns null.
        val book = LocalDataRepository.getBook(history.bookId) ?: history.transform()
        // requireActivity throws when the fragment is detached, so the activity is checked for
        // null and for finishing first.
        if (null != activity && activity?.isFinishing == false) {
            if (history.browseType == "listen") {
                ListenerActivity.startActivity(requireActivity(), book)
            } else {
                ReaderActivity.startActivity(requireActivity(), book)
            }
        }
    }

    private fun loadReadHistory() {
        readHistoryViewModel.loadHistory("total")
    }

    private fun bindClickListeners() {
        binding.nightModeIcon.setOnClickListener {
            // Flips between the saved day theme and ReaderParamsUtil.NIGHT_THEME, using the
            // current state to pick the direction.
            if (ReaderSettingUtils.isNightMode()) {
                // Leaving night mode restores the theme id kept when night mode was entered.
                ReaderSetting.themeId = ReaderParamsUtil.dayTheme().value()
            } else {
                // Entering night mode keeps the current theme id before switching to theme 61, so
                // the next toggle can restore it.
                ReaderParamsUtil.dayTheme().save(ReaderSetting.themeId)
                ReaderSetting.themeId = ReaderParamsUtil.NIGHT_THEME
            }
            // Computed after the theme change, so the icon reflects the new mode.
            val nightModeIcon =
                if (ReaderParamsUtil.isNightModeIcon()) R.drawable.xw else R.drawable.xv
            binding.nightModeIcon.setImageResource(nightModeIcon)

            (activity as BaseActivity).initNightShadowView(
                ReaderSettingUtils.isNightMode(),
                true
            )
        }

        binding.userInfoLayout.setOnClickListener {
            // A logged-in user's tap does nothing; only a logged-out user is sent to the login
            // screen.
            if (!UserManager.isLogin()) {
                WXEntryActivity.start(requireActivity())
            }
        }

        binding.vipCardLayout.setSafeClick {
            VipCenterActivity.startActivity(requireActivity())
        }

        binding.toWithdrawBtn.setSafeClick {
            NavHelper.openWithdraw(requireActivity())
        }

        binding.historyLayout.setOnClick {
            startActivity(Intent(requireActivity(), BookHistoryActivity::class.java))
        }

        binding.setting.setOnClick {
            SettingActivity.startSettingActivity(requireActivity())
        }

        binding.preferencesSetting.setSafeClick {
            NovelPreferencesSettingDialog.show(requireActivity())
        }

        binding.helpReportRL.setSafeClick {
        }

        binding.connectService.setSafeClick {
            // Opens the URL from the app config field wechat_kf_ul in the in-app web view.
            MobWebViewActivity.start(requireActivity(), AppConfigHelper.getConfig().wechat_kf_ul, 2)
        }

        binding.coinExchangeBtn.setSafeClick {
            NavHelper.openCoinExchange(requireActivity())
        }
    }

    // endregion
}
