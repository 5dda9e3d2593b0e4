/*
 * The layout is built in code with no layout file. The detail is loaded in lifecycleScope, and
 * only a successful response fills the texts and enables the button. The button converts the
 * stored detail with transform and hands the resulting book to ReaderActivity, so the reader
 * cannot be opened before the request succeeds.
 */
package com.torbebex.reader.module.cover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.mitabex.basic.net.api.service.ApiService
import com.renrezo.base.BaseActivity
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.module.reader.ReaderActivity
import kotlinx.coroutines.launch

/**
 * A book's cover page: its detail from the backend (name, author, words and chapters, intro) and a
 * button that opens it in the reader. Started with the extra "book_id" (the reader adds "author"
 * and "catalog_id").
 */
class CoverActivity : BaseActivity() {
    private lateinit var nameText: TextView
    private lateinit var infoText: TextView
    private lateinit var readButton: Button
    /**
     * Null until a request succeeds; openReader does nothing while it is null.
     */
    private var detail: BookDetail? = null

    companion object {
        @JvmStatic
        fun startActivity(context: Context, bookId: String) {
            context.startActivity(Intent(context, CoverActivity::class.java).putExtra("book_id", bookId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = BasicResource.dpToPx(16)
        nameText = TextView(this).apply {
            textSize = 20f
            setPadding(padding, padding, padding, 0)
        }
        infoText = TextView(this).apply { setPadding(padding, padding, padding, padding) }
        readButton = Button(this).apply {
            text = "开始阅读"
            // Stays disabled until the detail arrives, so a tap cannot come before there is a
            // book.
            isEnabled = false
            setOnClickListener { openReader() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(nameText)
            addView(infoText)
            addView(readButton)
        })
        // A missing extra is requested as an empty id and ends in the failure text.
        requestDetail(intent.getStringExtra("book_id").orEmpty())
    }

    private fun requestDetail(bookId: String) {
        lifecycleScope.launch {
            // A thrown network error is treated the same as a failed response.
            val result = runCatching { ApiService.instance.requestBookDetail(bookId) }.getOrNull()
            // Data counts only when checkRequestSuccess is true; otherwise `detail` is reset to
            // null.
            val book = result?.data?.takeIf { result.checkRequestSuccess() }
            detail = book
            if (book == null) {
                infoText.text = "书籍信息获取失败"
                return@launch
            }
            nameText.text = book.name
            // The second line reads like "120000字 · 300章 · 9.1分", followed by a blank line and the
            // description.
            infoText.text = "${book.author} · ${book.categories.joinToString(" ")} · ${if (book.serial) "连载" else "完结"}\n" +
                "${book.wordCount}字 · ${book.chapterCount}章 · ${book.score}分\n\n${book.description}"
            readButton.isEnabled = true
        }
    }

    private fun openReader() {
        val book = detail?.transform() ?: return
        ReaderActivity.startActivity(this, book)
    }
}
