/*
 * Binds one chapter page of the reader list: it applies reader settings, draws the page, rebuilds
 * the page's positioned widget views and decides whether the chapter-end ad-free entry is shown.
 * Reader-view actions and widget reward taps both reach the single callback given to bind, as an
 * action name plus an optional parameter map. Plain actions pass a null map, while widget rewards
 * pass the position and widget id. Because holders are recycled, bind clears the widget container
 * before adding the current page's widgets.
 */
package com.torbebex.reader.adapter.reader.holder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.bean.reader.ChapterPager
import com.torbebex.reader.bean.reader.ChapterWidget
import com.torbebex.reader.manager.ReaderMediaManager
import com.torbebex.reader.reader.helper.ReaderBannerHelper
import com.torbebex.reader.utils.ReaderSettingUtils
import com.torbebex.reader.widget.reader.ReaderPagerWidgetView
import com.mitabex.basic.ext.onClick
import com.renrezo.base.utils.ToastUtil
import com.renrilio.ninenine.databinding.ItemReaderPagerBinding
import net.ralterio.kit.model.AccountViewModel

class ReaderPagerHolder(val binding: ItemReaderPagerBinding) : RecyclerView.ViewHolder(binding.root) {
    private fun dispatchAction(callback: (String, HashMap<String, Any?>?) -> Unit, action: String) {
        callback(action, null)
    }

    private fun onFreeAdClick() {
        ReaderMediaManager.openAdPosition("chapter_end_read_free_ad")
    }

    private fun bindWidgets(
        position: Int,
        pager: ChapterPager,
        callback: (String, HashMap<String, Any?>?) -> Unit
    ) {
        for (widget in pager.widgets) {
            // Widgets with a height, left or top of zero or less are skipped, so they get no view
            // and no click handler.
            if (!(widget.originalHeight > 0f && widget.left > 0f && widget.top > 0f)) {
                continue
            }
            val widgetView = ReaderPagerWidgetView(binding.root.context)
            widgetView.bindWidget(widget)
            // Each widget is pinned to the container's top-start corner (constraint id 0 is the
            // parent) and placed by start and top margins in pixels; toInt truncates, so a top of
            // 120.7 gives a 120 px margin.
            binding.widgetContainer.addView(
                widgetView,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Clearing startToEnd and topToBottom leaves only the parent constraints
                    // active.
                    startToEnd = ConstraintLayout.LayoutParams.UNSET
                    startToStart = 0
                    topToTop = 0
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                    topMargin = widget.top.toInt()
                    marginStart = widget.left.toInt()
                })
            // The click handler captures this widget and position, so a tap reports the widget it
            // was built for.
            widgetView.onClick {
                onWidgetClick(widget, callback, position, it)
            }
        }
    }

    private fun onWidgetClick(
        widget: ChapterWidget,
        callback: (String, HashMap<String, Any?>?) -> Unit,
        position: Int,
        view: View
    ) {
        // The daily reward limit is checked before the widget's own state; either failure shows a
        // toast and sends no callback.
        if (!ModuleMediaConfigHelper.shouldShowWidgetReward()) {
            ToastUtil.showToast("已达到当日领取上限～")
            return
        }
        // A widget whose isVisible is false is treated as already claimed.
        if (!widget.isVisible) {
            ToastUtil.showToast("当前红包已领取～")
            return
        }
        // Success sends "reader_widget_reward" with the adapter position and the widget's uuid, so
        // the caller can find the page and the widget.
        callback(
            "reader_widget_reward", hashMapOf(
                "Position" to position, "WidgetId" to widget.uuid
            )
        )
    }

    fun bind(
        position: Int,
        chapterPager: ChapterPager,
        actionCallback: (String, HashMap<String, Any?>?) -> Unit
    ) {
        ReaderSettingUtils.applyReaderSettings(readerView = binding.readerView)
        binding.readerView.setActionListener { action -> dispatchAction(actionCallback, action) }
        binding.pagerView.bindPager(chapterPager)
        // Without this, a recycled holder would keep the previous page's widget views on top of
        // the new ones.
        binding.widgetContainer.removeAllViews()
        bindWidgets(position, chapterPager, actionCallback)

        val isVip = BasicVariable.isVipUser
        // All six conditions must hold. For example, a non-VIP user on the last page with no media
        // showing, the reader in its no-media status and a reward counter of 0 sees the entry. A
        // VIP flag from either source hides it.
        val isShowAction =
            !isVip
                    && !ReaderMediaManager.isShowingMedia()
                    && ModuleMediaConfigHelper.isReaderWithoutMediaStatus()
                    && chapterPager.isLastPage
                    && !AccountViewModel.isVip()
                    && CommonParamsUtil.getRewardCounter().value == 0
        binding.exempt.visibility = if (isShowAction) View.VISIBLE else View.GONE
        binding.action.visibility = if (isShowAction) View.VISIBLE else View.GONE

        // With a banner ready the action sits 148 dp from the bottom, otherwise 48 dp. If the
        // layout params are not ConstraintLayout params, the cast failure is swallowed and the
        // margin stays unchanged.
        kotlin.runCatching {
            if (ReaderBannerHelper.isBannerReady()) {
                (binding.action.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = BasicResource.dp(148)
            } else {
                (binding.action.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = BasicResource.dp(48)
            }
        }
        // The exempt entry opens the "chapter_end_read_free_ad" ad position.
        binding.exempt.setOnClickListener { onFreeAdClick() }
    }
}
