package com.torbebex.reader.module.reader.child

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.bean.reader.Position
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.reader.ReaderStatus

/**
 * The reader's catalog drawer: the chapters of ReaderStatus, the current one marked, in the
 * reader's day or night colours. A tap on another chapter posts reader_position_changed with the
 * chapter's position to the reader's event bus; a tap on the current one posts close_catalog_mark.
 */
class CatalogMarkFragment : Fragment() {
    private val chapterNames = ArrayList<String>()
    private var listView: ListView? = null
    private var adapter: ArrayAdapter<String>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        adapter = object : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, chapterNames) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                (super.getView(position, convertView, parent) as TextView).apply { setTextColor(textColor(position)) }
        }
        listView = ListView(context).apply {
            adapter = this@CatalogMarkFragment.adapter
            setOnItemClickListener { _, _, index, _ -> onChapterClick(index) }
        }
        applyTheme()
        locateCurrentChapter()
        return listView!!
    }

    /** Refills the list from ReaderStatus and scrolls to the current chapter. */
    fun locateCurrentChapter() {
        chapterNames.clear()
        ReaderStatus.chapters.mapTo(chapterNames) { it.name.orEmpty() }
        adapter?.notifyDataSetChanged()
        listView?.setSelection(ReaderStatus.position.chapterIndex())
    }

    fun onNightModeChanged() = applyTheme()

    fun onBackdropChanged() = applyTheme()

    private fun applyTheme() {
        listView?.setBackgroundColor(if (ReaderParamsUtil.isNightMode()) NIGHT_BACKGROUND else BasicResource.getReaderBackgroundColor())
        adapter?.notifyDataSetChanged()
    }

    private fun textColor(index: Int): Int = when {
        index == ReaderStatus.position.chapterIndex() -> BasicResource.selectedTextColor()
        ReaderParamsUtil.isNightMode() -> BasicResource.nightTextColor()
        else -> BasicResource.dayTextColor()
    }

    private fun onChapterClick(index: Int) {
        if (index == ReaderStatus.position.chapterIndex()) {
            BasicVariable.settingChangeListener()?.invoke("close_catalog_mark", null)
        } else {
            BasicVariable.settingChangeListener()?.invoke("reader_position_changed", hashMapOf("position" to Position(ReaderStatus.book.bookId, index, 0, 1)))
        }
    }

    private companion object {
        val NIGHT_BACKGROUND = Color.parseColor("#1C1C1C")
    }
}
