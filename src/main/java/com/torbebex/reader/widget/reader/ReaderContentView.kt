/*
 * Renders one page of chapter text. A ChapterPager given through setChapter or bindPager is stored
 * and the view invalidated. onDraw then hands the canvas and pager to DrawTextHelper.drawPager and
 * logs the page's first line.
 */
package com.torbebex.reader.widget.reader

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.torbebex.reader.bean.reader.ChapterPager
import com.torbebex.reader.reader.draw.DrawTextHelper
import com.orhanobut.logger.Logger

class ReaderContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : View(context, attrs, defStyle) {

    private val tag = ReaderContentView::class.java.simpleName
    private var chapter: ChapterPager? = null

    fun setChapter(chapter: ChapterPager?) {
        this.chapter = chapter
        invalidate()
    }

    /** The form the reader's page holder calls. */
    fun bindPager(pager: ChapterPager?) = setChapter(pager)

    @SuppressLint("ClickableViewAccessibility")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no pager set, only the base View drawing happens.
        chapter?.also {
            DrawTextHelper.drawPager(canvas, it)
            Logger.t(tag).d("绘制章节内容: FirstLine=${it.pagerLineList.firstOrNull()}")
        }

    }

}
