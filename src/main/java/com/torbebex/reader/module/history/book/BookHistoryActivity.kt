/*
 * The history page's callback is wired to this screen: "start_bookstore" closes it, and editor
 * updates relabel the bar's button. The button and the back key both toggle or leave edit mode
 * through the fragment, then call refreshEditButton so the label matches the fragment's state.
 */
package com.torbebex.reader.module.history.book

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.renrezo.base.BaseActivity
import com.renrilio.ninenine.R
import com.torbebex.reader.module.home.child.main.BookHistoryFragment

/**
 * The reading history as a screen of its own, opened from the "Mine" page: the history page under
 * a bar whose button enters and leaves edit mode. The history's "go to the bookstore" closes it.
 */
class BookHistoryActivity : BaseActivity() {

    private lateinit var editButton: TextView

    /**
     * The fragment reports its actions through this callback; editor changes it makes itself also
     * relabel the button.
     */
    private val historyFragment = BookHistoryFragment { action ->
        when (action) {
            "start_bookstore" -> finish()
            "refresh_history_editor", "hide_history_editor" -> refreshEditButton()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_history)
        editButton = findViewById(R.id.book_history_edit)!!
        findViewById<View>(R.id.book_history_back)!!.setOnClickListener { onBackPressed() }
        editButton.setOnClickListener {
            // Toggles edit mode on the fragment, which holds the only copy of that state.
            if (historyFragment.isEditMode()) historyFragment.exitEditMode() else historyFragment.enterEditMode()
            refreshEditButton()
        }
        // Always a new page: one the system restored would have lost this screen's callback.
        supportFragmentManager.beginTransaction().replace(R.id.book_history_container, historyFragment).commit()
        // Sets the label once at start, before the fragment has reported anything.
        refreshEditButton()
    }

    private fun refreshEditButton() {
        editButton.setText(if (historyFragment.isEditMode()) R.string.book_history_done else R.string.book_history_edit)
    }

    /**
     * Back first leaves edit mode, and closes the screen only when not editing.
     */
    override fun onBackPressed() {
        if (historyFragment.isEditMode()) {
            historyFragment.exitEditMode()
            refreshEditButton()
        } else {
            super.onBackPressed()
        }
    }
}
