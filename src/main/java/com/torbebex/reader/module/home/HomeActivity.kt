/*
 * The four pages are fields created with the activity and shown through add, show and hide
 * transactions, so a page keeps its state between tabs. A static WeakReference to the live home
 * lets static callers show or query the sign-in dialog without holding the activity. The history
 * page's callback and the edit button share refreshEditButton, so the label follows the fragment's
 * edit mode.
 */
package com.torbebex.reader.module.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calmeno.novel.ui.home.mine.MineFragment
import com.calmeno.novel.ui.home.taskCenter.TaskCenterFragment
import com.renrilio.ninenine.R
import com.torbebex.basic.BasicConstants
import com.torbebex.reader.module.BaseMiddleActivity
import com.torbebex.reader.module.home.child.bookstore.BookstoreFragment
import com.torbebex.reader.module.home.child.main.BookHistoryFragment
import net.ralterio.kit.utils.user.UserManager
import java.lang.ref.WeakReference

/**
 * The home screen: the bookstore, the reading history, the task center and the "Mine" page, one at
 * a time, switched by the tabs at the bottom. A page is added the first time it is chosen. While
 * the history shows, a button enters and leaves its edit mode. As a BaseMiddleActivity it offers
 * a signed-in user the sign-in dialog once the sign-in config is loaded. Signing in (the sign-in
 * screen's broadcast) refreshes Mine's account and the task center, and offers the sign-in dialog.
 */
class HomeActivity : BaseMiddleActivity() {

    companion object {
        /**
         * The live home screen, held weakly so a destroyed activity can still be collected.
         */
        private var current: WeakReference<HomeActivity>? = null

        /** True while the home's sign-in dialog is on screen. */
        @JvmStatic
        fun isPopupShowing(): Boolean = current?.get()?.userSignDialog?.isDialogShowing() == true

        @JvmStatic
        fun showSignInDialog() {
            current?.get()?.showUserSignDialog()
        }
    }

    /**
     * The tab order matches `pages`, so a tab's index in this array is its page's index.
     */
    private val tabIds = intArrayOf(R.id.home_tab_bookstore, R.id.home_tab_history, R.id.home_tab_task, R.id.home_tab_mine)
    private val historyFragment = BookHistoryFragment { action ->
        when (action) {
            "start_bookstore" -> findViewById<RadioGroup>(R.id.home_tabs)!!.check(R.id.home_tab_bookstore)
            "refresh_history_editor", "hide_history_editor" -> refreshEditButton()
        }
    }
    private val taskCenterFragment = TaskCenterFragment.newInstance(false)
    private val mineFragment = MineFragment.newInstance()
    private val pages: Array<Fragment> =
        arrayOf(BookstoreFragment.newInstance(), historyFragment, taskCenterFragment, mineFragment)
    /**
     * Reacts to the sign-in broadcast; Mine is refreshed only if its page was already added.
     */
    private val loginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (mineFragment.isAdded) mineFragment.refreshUserAccount()
            refreshTaskCenterConfig()
            offerSignDialog()
        }
    }
    private lateinit var editButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // A newer home replaces the reference of any earlier one.
        current = WeakReference(this)
        // Pages the system restored lost their callbacks: this screen's own pages take their place.
        if (savedInstanceState != null) {
            supportFragmentManager.beginTransaction().apply { supportFragmentManager.fragments.forEach { remove(it) } }.commitNow()
        }
        editButton = findViewById(R.id.home_history_edit)!!
        editButton.setOnClickListener {
            if (historyFragment.isEditMode()) historyFragment.exitEditMode() else historyFragment.enterEditMode()
            refreshEditButton()
        }
        val tabs = findViewById<RadioGroup>(R.id.home_tabs)!!
        tabs.setOnCheckedChangeListener { _, checkedId -> selectPage(tabIds.indexOf(checkedId)) }
        // Checking the tab fires the listener above, which adds and shows the bookstore.
        tabs.check(R.id.home_tab_bookstore)
        offerSignDialog()
        val login = IntentFilter(BasicConstants.getLoginSuccessAction())
        // From API 33 a runtime receiver must state whether it is exported; this one only hears
        // broadcasts from within the app.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(loginReceiver, login, RECEIVER_NOT_EXPORTED) else registerReceiver(loginReceiver, login)
    }

    /** The sign-in dialog is for a signed-in user. */
    private fun offerSignDialog() {
        // No request is made for a signed-out user; checkShowSignDialog runs once the sign-in
        // config has arrived.
        if (UserManager.isUserLogin()) homeViewModel.requestSignConfig { checkShowSignDialog() }
    }

    private fun selectPage(index: Int) {
        // indexOf gives -1 for an id not among the tabs, for example when the group is cleared.
        if (index < 0) return
        // Leaving the history always ends its edit mode.
        if (historyFragment.isEditMode()) historyFragment.exitEditMode()
        val transaction = supportFragmentManager.beginTransaction()
        pages.forEachIndexed { i, page ->
            when {
                // A page is added on its first selection, shown on later ones, and every other
                // page already added is hidden.
                i == index && !page.isAdded -> transaction.add(R.id.home_container, page)
                i == index -> transaction.show(page)
                page.isAdded -> transaction.hide(page)
            }
        }
        // commitNow makes `isAdded` true straight away, which obtainTaskCenterFragment and the
        // login receiver rely on.
        transaction.commitNow()
        // The edit button appears only on the history tab.
        editButton.visibility = if (pages[index] === historyFragment) View.VISIBLE else View.GONE
        refreshEditButton()
    }

    private fun refreshEditButton() {
        editButton.setText(if (historyFragment.isEditMode()) R.string.book_history_done else R.string.book_history_edit)
    }

    /** The task center once its page was opened; null before. */
    override fun obtainTaskCenterFragment(): TaskCenterFragment? = taskCenterFragment.takeIf { it.isAdded }

    override fun onBackPressed() {
        if (historyFragment.isEditMode()) {
            historyFragment.exitEditMode()
            refreshEditButton()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        unregisterReceiver(loginReceiver)
        // Cleared only if it still points here, so a newer home's reference stays.
        if (current?.get() === this) current = null
        super.onDestroy()
    }
}
