/*
 * Shows a book's chapter list as a dialog fragment. Setters give it the source, the book and the
 * sequence before it is shown. onViewCreated sets the title and the list and calls refreshCatalog,
 * which copies chapters from ListenerStatus or ReaderStatus into the local list the adapter reads.
 * Taps reach actionListener as ("Chapter", chapter), and the close button as ("Close", null); the
 * fragment dismisses itself on neither.
 */
package com.torbebex.reader.dialogFragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.ext.onClick
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.DialogCatalogBinding
import com.renrilio.ninenine.databinding.ItemCatalogChapterBinding
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.base.BaseDialogFragment
import com.torbebex.reader.listener.ListenerStatus
import com.torbebex.reader.reader.ReaderStatus

/**
 * The catalog of the book open on the screen named by source ("Listener": the listener's book,
 * else the reader's), the chapter at the current sequence (from 0) highlighted. It reports
 * ("Chapter", chapter) for a tapped chapter and ("Close", null).
 */
class CatalogDialogFragment : BaseDialogFragment() {
    /**
     * Null until onCreateView. refreshCatalog reaches it through a null-safe call, so it can run
     * before the view exists.
     */
    private var binding: DialogCatalogBinding? = null
    private var source = ""
    private var bookDetail: BookDetail? = null
    /**
     * -1 highlights nothing and skips scrolling, until a sequence is set or the listener source
     * supplies one.
     */
    private var currentSequence = -1
    private var actionListener: ((String, Chapter?) -> Unit)? = null
    private val chapters = ArrayList<Chapter>()
    private val adapter = ChapterAdapter()

    fun setSource(source: String) {
        this.source = source
    }

    fun setBookDetail(detail: BookDetail) {
        bookDetail = detail
    }

    fun setCurrentSequence(sequence: Int) {
        currentSequence = sequence
    }

    fun setOnActionListener(listener: (action: String, chapter: Chapter?) -> Unit) {
        actionListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ListenerVoiceDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogCatalogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        fillScreen()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The title is empty when no book detail was set.
        binding.title.text = bookDetail?.name
        binding.close.onClick { actionListener?.invoke("Close", null) }
        binding.chapterList.layoutManager = LinearLayoutManager(requireContext())
        binding.chapterList.adapter = adapter
        refreshCatalog()
    }

    /** Reads the catalog and the current chapter again. */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshCatalog() {
        chapters.clear()
        // The listener source takes its sequence from ListenerStatus and overrides
        // setCurrentSequence; the reader source keeps the value set from outside.
        if (source == "Listener") {
            chapters.addAll(ListenerStatus.chapters)
            currentSequence = ListenerStatus.currentPosition().sequence
        } else {
            chapters.addAll(ReaderStatus.chapters)
        }
        adapter.notifyDataSetChanged()
        // Scrolls only for a valid index: with 120 chapters, 0 to 119 scroll, while -1 or 120
        // leave the list where it is.
        if (currentSequence in chapters.indices) binding?.chapterList?.scrollToPosition(currentSequence)
    }

    private class ChapterHolder(val binding: ItemCatalogChapterBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class ChapterAdapter : RecyclerView.Adapter<ChapterHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ChapterHolder(ItemCatalogChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ChapterHolder, position: Int) {
            val chapter = chapters[position]
            holder.binding.name.text = chapter.name
            // The position is compared with currentSequence, so a sequence is taken to equal its
            // list index.
            holder.binding.name.setTextColor(
                if (position == currentSequence) BasicResource.getThemeColor() else BasicResource.getPrimaryTextColor()
            )
            // The chapter is captured at bind time, so a tap reports the chapter this row showed.
            holder.binding.root.onClick { actionListener?.invoke("Chapter", chapter) }
        }

        override fun getItemCount() = chapters.size
    }
}
