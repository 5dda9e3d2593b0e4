/*
 * Builds the bookstore home page: a ViewPager2 with one child page per configured channel, a tab
 * strip bound to that pager, a search entry and a bottom bar that resumes the last read or
 * listened book. The channel list is read once and shared as the same list by the tab adapter and
 * the page adapter, so a tab index and a page index always name the same channel. History moves
 * one way: onLazyLoad asks the view model to load, the observed LiveData calls onHistoryUpdated,
 * and bindHistory fills or hides the bar. hasHistory records that a record was bound, which stops
 * later loads.
 */
package com.torbebex.reader.module.home.child.bookstore

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.History
import com.torbebex.reader.manager.speech.SpeechEngineManager
import com.torbebex.reader.module.listener.ListenerActivity
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.viewModel.BookstoreViewModel
import com.calmeno.novel.ui.home.bookCity.BookCityChildFragment
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.ext.setupPager
import com.mitabex.basic.util.sp.SPUtils
import com.renrezo.base.BaseLazyFragment
import com.renrezo.base.utils.ViewPagerHelper
import com.renrezo.searchbook.activity.SearchBookActivity
import com.renrilio.ninenine.databinding.FragmentBookstoreNewBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.ralterio.kit.utils.loadRoundedImage

class BookstoreFragment : BaseLazyFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): BookstoreFragment {
            val args = Bundle()
            val fragment = BookstoreFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inflated once per fragment instance, so onCreateView returns the same root view on every
     * call.
     */
    private val binding by lazy {
        createBinding()
    }

    private val viewModel by lazy {
        createViewModel()
    }

    private var hasInitialized = false
    private var hasHistory = false
    private val pageFragments = mutableMapOf<Int, Fragment>()
    /**
     * A mutable copy of the configured channels; it is passed as the tab adapter's own item list,
     * and its order sets both tab and page positions.
     */
    private val channels = AppConfigHelper.getInstance().bookMallHomeChannel.toMutableList()

    private val navigator by lazy {
        createNavigator()
    }

    private val tabAdapter by lazy {
        createTabAdapter()
    }

    private val childAdapter by lazy {
        createChildAdapter()
    }

    private fun initViewPager() {
        // Pushes the content below the status bar by the bar's height.
        binding.guideline.setGuidelineBegin(BasicResource.getStatusBarHeight())

        binding.viewPager.setupPager()
        binding.viewPager.adapter = childAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.indicator.onPageSelected(position)
            }
        })

        navigator.isSkimOver = true
        // The tab adapter already holds this same list, so this takes its same-instance branch,
        // which copies before clearing and then refreshes the tabs.
        tabAdapter.setChannels(channels)

        navigator.adapter = tabAdapter

        binding.indicator.navigator = navigator
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)

        // Tells the newly selected page it is shown; only pages this adapter created are in the
        // map, so any other position finds null and nothing happens.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val fragment = pageFragments[position]
                if (fragment is BaseLazyFragment) {
                    fragment.onFragmentShow()
                }
            }
        })
    }

    private fun bindSearchClick() {
        binding.search.setOnClickListener { v ->
            SearchBookActivity.startActivity(requireContext(), binding.searchText.text.toString(), false)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindHistory(data: History?) {
        // 当前正在播放的音频书，不显示底部快捷
        if (SpeechEngineManager.isPlaying()) {
            return
        }

        // A null record hides the bar and also leaves hasHistory false.
        if (data != null) {
            hasHistory = true

            if (data.cover.isNotEmpty()) {
                binding.cover.loadRoundedImage(data.cover, BasicResource.dp2px(4))
            }

            binding.bookName.text = data.name
            // sequence is zero-based and negative means not started, so sequence 2 shows chapter
            // 3; browseType "listen" picks listening wording, and any other value picks reading
            // wording.
            if (data.browseType == "listen") {
                if (data.sequence < 0) {
                    binding.progress.text = "未开始听书"
                } else {
                    binding.progress.text = "听到第${data.sequence + 1}章"
                }
                binding.btnAction.text = "立即听书"
            } else {
                if (data.sequence < 0) {
                    binding.progress.text = "未开始阅读"
                } else {
                    binding.progress.text = "读到第${data.sequence + 1}章"
                }
                binding.btnAction.text = "立即阅读"
            }

            binding.history.setOnClickListener { v ->
                onContinueReading(data, v)
            }
            binding.history.isVisible = true

            binding.close.setOnClickListener { v ->
                onCloseHistory(v)
            }
        } else {
            binding.history.isVisible = false
        }
    }

    private fun onHistoryUpdated(history: History?) {
        bindHistory(history)
    }

    private fun onContinueReading(data: History, v: View) {
        // Hides the bar before leaving; the converted book opens in the listener for "listen"
        // records and in the reader otherwise.
        binding.history.isVisible = false
        val book = data.transform()
        if (data.browseType == "listen") {
            ListenerActivity.startActivity(requireActivity(), book)
        } else {
            ReaderActivity.startActivity(requireActivity(), book)
        }
    }

    private fun onCloseHistory(v: View) {
        // Only hides the bar; hasHistory stays true, so onLazyLoad does not reload, and the bar
        // returns only if the observer receives another value.
        binding.history.isVisible = false
    }

    private fun createViewModel(): BookstoreViewModel {
        return ViewModelProvider(this).get(BookstoreViewModel::class.java)
    }

    private fun createBinding(): FragmentBookstoreNewBinding {
        return FragmentBookstoreNewBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    /**
     * Pages are owned by this fragment's child manager and lifecycle, not the activity's.
     */
    private fun createChildAdapter() = BookstoreChildAdapter(lifecycle, childFragmentManager)
    private fun createNavigator() = CommonNavigator(requireActivity())
    /**
     * A tab click moves the pager with the default smooth scroll.
     */
    private fun createTabAdapter() = BookstoreTabAdapter(channels, object : BookstoreTabAdapter.TabListener {
        override fun onTabSelected(position: Int, item: String) {
            binding.viewPager.setCurrentItem(position)
        }
    })

    override fun onLazyLoad() {
        // Runs once per instance: the last channel equal to the saved home channel wins, and if
        // none matches the pager stays on 0; with channels [A, B, C] and B saved it jumps to 1
        // without animation.
        if (!hasInitialized) {
            hasInitialized = true

            var currentChannel = 0
            channels.forEachIndexed { index, channel ->
                if (channel == SPUtils.getHomeChannel().value) {
                    currentChannel = index
                }
            }
            binding.viewPager.setCurrentItem(currentChannel, false)
        }

        // Once a record has been bound it is not reloaded; the bar is only hidden if speech has
        // started since.
        if (!hasHistory) {
            viewModel.loadHistory()
        } else {
            if (SpeechEngineManager.isPlaying()) {
                binding.history.isVisible = false
            }
        }
    }

    /** Each later showing loads as the first does, so history read since then is bound. */
    override fun onReshow() = onLazyLoad()

    override fun onFragmentShow() {
    }

    fun selectTab(index: Int) {
        // Out-of-range indexes are ignored, and any exception is swallowed, so a failing call
        // leaves the pager unchanged; with three channels, index 3 does nothing.
        runCatching {
            if (index in 0 until childAdapter.itemCount) {
                binding.viewPager.setCurrentItem(index, true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        bindSearchClick()
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.getHistory().observe(viewLifecycleOwner, ::onHistoryUpdated)
    }

    inner class BookstoreChildAdapter(
        lifecycle: Lifecycle,
        fragmentManager: FragmentManager
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return channels.size
        }

        /**
         * Each created page is recorded by position, which replaces any earlier entry for that
         * position.
         */
        override fun createFragment(position: Int): Fragment {
            val pageFragment = BookCityChildFragment.newInstance(channels[position])
            pageFragments[position] = pageFragment
            return pageFragment
        }
    }
}
