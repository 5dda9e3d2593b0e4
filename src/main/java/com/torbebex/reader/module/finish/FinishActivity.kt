/*
 * The title is written from the Book passed in the intent, before any network call. The
 * recommendations are then fetched in lifecycleScope and appended to the same vertical page as
 * tappable rows, each starting CoverActivity with its book id.
 */
package com.torbebex.reader.module.finish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.mitabex.basic.net.api.service.ApiService
import com.renrezo.base.BaseActivity
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.Book
import com.torbebex.reader.module.cover.CoverActivity
import kotlinx.coroutines.launch

/**
 * The page after a book's last chapter: the book is finished (or to be continued, while serial),
 * with the backend's other books to read; a tap on one opens its cover.
 */
class FinishActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, book: Book) {
            context.startActivity(Intent(context, FinishActivity::class.java).putExtra("book", book))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a Book extra, an empty Book is used, so the page still opens.
        val book = intent.getSerializableExtra("book") as? Book ?: Book()
        val padding = BasicResource.dpToPx(16)
        val page = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        page.addView(TextView(this).apply {
            textSize = 18f
            text = if (book.serial) "《${book.name}》未完待续" else "《${book.name}》全书完"
        })
        setContentView(page)

        lifecycleScope.launch {
            val result = runCatching { ApiService.instance.requestLastChapterRecommend(book.bookId) }.getOrNull()
            // A thrown error, a failed response or a missing list all yield an empty list: no
            // header and no rows are added.
            val books = result?.data?.recommend?.takeIf { result.checkRequestSuccess() }.orEmpty()
            if (books.isNotEmpty()) page.addView(TextView(this@FinishActivity).apply { text = "\n猜你喜欢" })
            books.forEach { recommended ->
                page.addView(TextView(this@FinishActivity).apply {
                    // Half the page padding above and below each row spaces out the tap targets.
                    setPadding(0, padding / 2, 0, padding / 2)
                    text = "${recommended.name}  ${recommended.author}"
                    setOnClickListener { CoverActivity.startActivity(this@FinishActivity, recommended.bookId) }
                })
            }
        }
    }
}
