/*
 * Picks one of four holder kinds for each ChapterPager, inflates its binding, themes the item view
 * and binds it with callbacks that all route to one action listener. It keeps the attached
 * RecyclerView so it can reach live holders: notifyPageSelected starts a countdown only on a
 * splash or media holder that is laid out, and clear releases every attached holder before
 * rebinding. Whenever a holder is recycled, it gets the same release, so each kind frees what it
 * holds as soon as it leaves the pool of shown pages. The pagers list is read by position.
 */
package com.torbebex.reader.adapter.reader

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.bean.Chapter
import com.torbebex.reader.adapter.reader.holder.ReaderMediaHolder
import com.torbebex.reader.adapter.reader.holder.ReaderPagerHolder
import com.torbebex.reader.adapter.reader.holder.ReaderSplashHolder
import com.torbebex.reader.adapter.reader.holder.ReaderTaskHolder
import com.torbebex.reader.bean.reader.ChapterPager
import com.torbebex.reader.utils.ReaderSettingUtils
import com.renrilio.ninenine.databinding.ItemReaderMediaBinding
import com.renrilio.ninenine.databinding.ItemReaderPagerBinding
import com.renrilio.ninenine.databinding.ItemReaderSplashBinding
import com.renrilio.ninenine.databinding.ItemReaderTaskBinding

/**
 * The reader's pages in ReaderPagerView's ViewPager2: a text page, a chapter reward page, an
 * in-chapter splash page or an in-chapter media page, by the pager's marks. The holders' actions
 * go to the action listener; a selected splash or media page starts its countdown, which the
 * countdown listener hears (0 when over).
 */
class ReaderPagerAdapter(
    private val context: Context,
    private val pagers: ArrayList<ChapterPager>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var actionListener: ((String, HashMap<String, Any>?) -> Unit)? = null
    private var countdownListener: ((Int) -> Unit)? = null
    /**
     * Set only while attached. While it is null, clear releases nothing and notifyPageSelected
     * does nothing.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Holds a copy, so later changes to the caller's list don't reach it.
     */
    private val chapters = ArrayList<Chapter>()

    fun setOnActionListener(listener: (String, HashMap<String, Any>?) -> Unit) {
        actionListener = listener
    }

    fun setOnCountdownListener(listener: (Int) -> Unit) {
        countdownListener = listener
    }

    fun setChapters(list: List<Chapter>) {
        chapters.clear()
        chapters.addAll(list)
    }

    /** Binds every page again, after a setting changed. */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()

    /** Releases the media of the bound pages and binds the (emptied) list again. */
    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        recyclerView?.let { view ->
            for (i in 0 until view.childCount) release(view.getChildViewHolder(view.getChildAt(i)))
        }
        notifyDataSetChanged()
    }

    /** Starts the countdown of a splash or media page once it is the page shown. */
    fun notifyPageSelected(position: Int) {
        // Returns null when that page isn't laid out, and then nothing starts. Holders of other
        // kinds are ignored.
        when (val holder = recyclerView?.findViewHolderForAdapterPosition(position)) {
            is ReaderSplashHolder -> holder.startCountDown(countdownListener)
            is ReaderMediaHolder -> holder.startCountDownTimer(countdownListener)
        }
    }

    private fun dispatch(action: String, extra: HashMap<String, Any?>?) {
        // The holders report maps typed with nullable values, while the listener's type has
        // non-null ones. Generics are erased, so the cast changes only the static type.
        @Suppress("UNCHECKED_CAST")
        actionListener?.invoke(action, extra as HashMap<String, Any>?)
    }

    override fun getItemCount(): Int = pagers.size

    override fun getItemViewType(position: Int): Int {
        val pager = pagers[position]
        // Order matters. A pager with a reward becomes a task page even if it also carries a
        // splash or chapter mark, and a splash mark wins over the chapter marks.
        return when {
            pager.hasReward() -> TYPE_TASK
            pager.isInnerSplash() -> TYPE_SPLASH
            pager.isInnerChapter() || pager.isBetweenChapter() -> TYPE_MEDIA
            else -> TYPE_PAGER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            TYPE_TASK -> ReaderTaskHolder(ItemReaderTaskBinding.inflate(inflater, parent, false))
            TYPE_SPLASH -> ReaderSplashHolder(ItemReaderSplashBinding.inflate(inflater, parent, false))
            TYPE_MEDIA -> ReaderMediaHolder(ItemReaderMediaBinding.inflate(inflater, parent, false))
            else -> ReaderPagerHolder(ItemReaderPagerBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each pager is read by position on bind. A changed list therefore needs refresh or clear
        // before the change shows.
        val pager = pagers[position]
        // Pages stack under each other as they turn: each covers the ones under it in the theme's colour.
        ReaderSettingUtils.applyTo(holder.itemView)
        when (holder) {
            is ReaderPagerHolder -> holder.bind(position, pager, ::dispatch)
            is ReaderTaskHolder -> pager.reward?.let { holder.bindData(position, it, ::dispatch) }
            is ReaderSplashHolder -> holder.bind { dispatch(it, null) }
            is ReaderMediaHolder -> holder.bindData { dispatch(it, null) }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Recycling frees the holder's own resources through the same release used by clear.
        release(holder)
    }

    private fun release(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ReaderTaskHolder -> holder.release()
            is ReaderSplashHolder -> holder.release()
            is ReaderMediaHolder -> holder.destroyMedia()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * View type ids. Only their being distinct matters.
     */
    private companion object {
        const val TYPE_PAGER = 0
        const val TYPE_TASK = 1
        const val TYPE_SPLASH = 2
        const val TYPE_MEDIA = 3
    }
}
