/*
 * Shows the user's history entries in a list filtered by a tab, and supports an edit mode for
 * deleting entries in bulk. The view model loads entries for filterType when onVisible runs or a
 * tab is picked. The LiveData observer copies each result into the shared histories list, which
 * both the adapter and the item decoration read. Adapter actions lead to adding a book to the
 * shelf, opening the reader or listener, or refreshing the editor count. The remove popup drives
 * select-all and the confirm dialog, whose deletion exits edit mode, hides the editor and reloads
 * the list.
 */
package com.torbebex.reader.module.home.child.main

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.History
import com.torbebex.basic.extensions.runOnMainThread
import com.torbebex.reader.adapter.history.read.BookHistoryAdapter
import com.torbebex.reader.adapter.history.read.HistoryItemDecoration
import com.torbebex.reader.manager.report.ReportManager
import com.torbebex.reader.module.listener.ListenerActivity
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.popup.CommonRemovePopup
import com.torbebex.reader.viewModel.ReadHistoryViewModel
import com.calmeno.novel.dialog.HistoryClearDialog
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.ext.onClick
import com.renrezo.base.BaseFragment
import com.renrezo.base.utils.ToastUtil
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.FragmentBookHistoryBinding
import net.ralterio.kit.constants.Constants

/**
 * Receives "start_bookstore", "refresh_history_editor" and "hide_history_editor". The callback's
 * default gives the no-argument constructor the system uses to re-create the page.
 */
class BookHistoryFragment(
    val actionCallback: (String) -> Unit = {},
) : BaseFragment() {

    private lateinit var readHistoryViewModel: ReadHistoryViewModel
    // Holds one of "total", "read", "listen" or "drama"; the default matches the tab styled active
    // by the first updateFilterTabs call.
    private var filterType: String = "total"
    // The same instance is given to the adapter and read by the decoration lambdas, so
    // onHistoriesChanged changes it in place instead of replacing it.
    private val histories: ArrayList<History> = arrayListOf()
    // Inflated on first access and kept for the fragment's life, so every onCreateView call
    // returns the same root view.
    private val binding by lazy { FragmentBookHistoryBinding.inflate(layoutInflater) }

    private val adapter by lazy {
        BookHistoryAdapter(histories).apply {
            setActionListener { actionName, actionParam ->
                when (actionName) {

                    "insert_bookshelf" -> {
                        // The action runs only when both map entries are present; if either is
                        // missing, it is skipped without notice.
                        val history = actionParam?.get("history") as History?
                        val position = actionParam?.get("position") as Int?
                        if (history != null && position != null) {
                            addToBookshelf(position, history)
                        }
                    }

                    "start_reader" -> {
                        val history = actionParam?.get("history") as History?
                        val position = actionParam?.get("position") as Int?
                        if (history != null && position != null) {
                            openHistory(history)
                        }
                    }

                    "select_read_history" -> {
                        // A selection toggle in the adapter pushes the new count to the popup and
                        // tells the host.
                        refreshEditor()
                    }

                }
            }
        }
    }

    private val removePopup by lazy {
        // Built on first use, so that first access must happen while the fragment is attached, or
        // requireContext throws.
        CommonRemovePopup(requireContext()).apply {
            setActionListener { actionName ->
                when (actionName) {
                    "select_all" -> selectAll(this.isAllSelected())
                    "delete" -> clearDialog.show()
                }
            }
        }
    }

    // Null and empty results both leave the list empty and show the empty view; otherwise the new
    // entries fully replace the old ones.
    private fun onHistoriesChanged(totalAll: ArrayList<History>?) {
        histories.clear()
        if (!totalAll.isNullOrEmpty()) {
            histories.addAll(totalAll)
        }
        updateEmptyView(totalAll.isNullOrEmpty())
        adapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeHistories() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        readHistoryViewModel.getHistories().observe(viewLifecycleOwner) { totalAll ->
            onHistoriesChanged(totalAll)
        }
    }

    // Resets the adapter and the popup's count and select-all state together, so the popup never
    // shows a stale selection.
    fun exitEditMode() {
        adapter.setEditMode(false)
        removePopup.setSelectedCount(0)
        removePopup.setAllSelected(false)
        removePopup.dismiss()
    }

    private fun updateEmptyView(isEmpty: Boolean) {
        // Skips view updates while the fragment is detached or its activity is finishing; activity
        // is checked before requireActivity, which would throw on null.
        if (!isAdded || activity == null || requireActivity().isFinishing) return
        if (isEmpty) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }
    }

    private fun styleFilterTab(isActive: Boolean, view: TextView) {
        // The active tab gets black text and the selected background; the other tabs use the
        // themed normal colour.
        view.setTextColor(if (isActive) Color.parseColor("#000000") else BasicResource.normalTextColor())
        view.setBackgroundResource(if (isActive) R.drawable.bg_history_tab_selected else R.drawable.bg_history_tab_normal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readHistoryViewModel = ViewModelProvider(this)[ReadHistoryViewModel::class.java]
        binding.history.adapter = adapter
        binding.history.layoutManager = LinearLayoutManager(requireContext())

        // Group names come from browseGroup. For the groups [A, A, B], positions 0 and 2 start
        // groups and position 1 does not. Out-of-range positions count as group starts, so the
        // checker never indexes outside the list.
        binding.history.addItemDecoration(HistoryItemDecoration().apply {
            setGroupNameProvider { position ->
                histories[position].browseGroup
            }
            // An item starts a new group unless it shares the previous item's group
            setGroupStartChecker { position ->
                position < 1 || position >= histories.size ||
                        histories[position].browseGroup != histories[position - 1].browseGroup
            }
        })

        binding.emptyView.setOnClickListener {
            // Tapping the empty state asks the host to open the bookstore.
            actionCallback.invoke("start_bookstore")
        }

        binding.total.onClick {
            selectFilter("total")
        }
        binding.reader.onClick {
            selectFilter("read")
        }
        binding.listener.onClick {
            selectFilter("listen")
        }
        binding.drama.onClick {
            selectFilter("drama")
        }
        updateFilterTabs()
        observeHistories()
    }

    override fun onVisible() {
        super.onVisible()
        // Reloads on every visibility with the current filter, so changes made elsewhere show up.
        readHistoryViewModel.loadHistories(filterType)
    }

    private val clearDialog by lazy {
        HistoryClearDialog(requireActivity()).apply {
            setOnConfirmListener {
                // Deletes only when something is selected; an empty confirm just leaves the
                // dialog's own handling in place.
                if (adapter.selectedHistories().isNotEmpty()) {
                    deleteHistories(adapter.selectedHistories())
                }
            }
        }
    }

    fun getSelectedCount(): Int {
        return adapter.selectedCount()
    }

    fun isEditMode(): Boolean {
        // Returns false only when the fragment is both not added and not visible; otherwise it
        // defers to the adapter.
        return if (!isAdded && !this.isVisible) {
            false
        } else {
            adapter.isEditMode()
        }
    }

    fun selectFilter(type: String) {
        // Switching tabs leaves edit mode first, so selections from the old list are not carried
        // into the new one.
        filterType = type
        updateFilterTabs()
        if (adapter.isEditMode()) {
            exitEditMode()
        }
        readHistoryViewModel.loadHistories(filterType)
    }

    fun deleteHistories(histories: ArrayList<History>) {
        readHistoryViewModel.deleteHistories(histories) {
            // The completion touches the popup, dialog and views, so it is posted to the main
            // thread.
            runOnMainThread {
                exitEditMode()
                hideEditor()
            }
        }
    }

    fun openHistory(history: History) {
        // Prefers the book already stored locally and falls back to one built from the history
        // entry.
        val book = LocalDataRepository.findBook(history.bookId) ?: history.transform()
        if (activity == null || requireActivity().isFinishing) return
        // Only "listen" entries open the listener; every other type opens the reader.
        if (history.browseType == "listen") {
            ListenerActivity.startActivity(requireActivity(), book)
        } else {
            ReaderActivity.startActivity(requireActivity(), book)
        }
    }

    fun addToBookshelf(position: Int, history: History) {
        val book = history.transform()
        val isInserted = LocalDataRepository.insertBook(book)
        // A positive row id means the book was inserted; INSERT_IGNORED stays silent; any other
        // non-positive value shows the failure toast.
        if (isInserted <= 0L) {
            if (isInserted != Constants.INSERT_IGNORED) {
                ToastUtil.showToast("加入书架失败！")
            }
        } else {
            ToastUtil.showToast("成功添加到书架！")
            ReportManager.reportAddBookshelf(book.bookId)
        }
        // The row is redrawn whatever the outcome, so its shelf state reflects the stored data.
        adapter.notifyItemChanged(position)
    }

    fun selectAll(selectAll: Boolean) {
        adapter.selectAll(selectAll)
        removePopup.setSelectedCount(adapter.selectedCount())
        actionCallback.invoke("refresh_history_editor")
    }

    fun refreshEditor() {
        removePopup.setSelectedCount(adapter.selectedCount())
        actionCallback.invoke("refresh_history_editor")
    }

    fun hideEditor() {
        // Closes the dialog and tells the host to hide its editor, then reloads so deleted entries
        // disappear.
        if (activity == null || requireActivity().isFinishing) return
        clearDialog.dismiss()
        actionCallback.invoke("hide_history_editor")
        readHistoryViewModel.loadHistories(filterType)
    }

    fun updateFilterTabs() {
        styleFilterTab(filterType == "total", binding.total)
        styleFilterTab(filterType == "read", binding.reader)
        styleFilterTab(filterType == "listen", binding.listener)
        styleFilterTab(filterType == "drama", binding.drama)
    }

    fun enterEditMode() {
        adapter.setEditMode(true)
        // The popup is anchored to the list, and its count is seeded from any selection the
        // adapter already holds.
        removePopup.showAt(binding.history)
        removePopup.setSelectedCount(adapter.selectedCount())
    }
}
