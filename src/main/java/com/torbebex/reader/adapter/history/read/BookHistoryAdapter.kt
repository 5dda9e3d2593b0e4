/*
 * Shows reading-history entries and reports row and button actions to one listener, as an action
 * name plus a map holding the history and its adapter position. Selection is kept as a set of
 * bookIds outside the holders, so it survives rebinding and follows the book rather than the row.
 * selectedHistories rebuilds the selected list from the histories in display order. Switching edit
 * mode or select-all rebinds every row, while toggling one row rebinds only that row.
 */
package com.torbebex.reader.adapter.history.read

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.db.repository.LocalDataRepository
import com.renrilio.ninenine.R
import com.torbebex.basic.bean.History
import com.torbebex.reader.extensions.loadRoundedImage

/**
 * The reading-history rows: cover, name, progress and an add-to-shelf button. A tap reports
 * "start_reader" and the button "insert_bookshelf", both with the history and its position. In
 * edit mode each row shows a check mark, a tap selects or deselects it and reports
 * "select_read_history".
 */
class BookHistoryAdapter(private val histories: List<History>) :
    RecyclerView.Adapter<BookHistoryAdapter.HistoryHolder>() {

    /**
     * Receives the action name and the map built by params.
     */
    private var actionListener: ((String, HashMap<String, Any?>?) -> Unit)? = null
    private var editMode = false
    /**
     * Book ids. Although the set keeps the order of selection, selectedHistories returns items in
     * list order.
     */
    private val selected = LinkedHashSet<String>()

    fun setActionListener(listener: (String, HashMap<String, Any?>?) -> Unit) {
        actionListener = listener
    }

    /** Leaving edit mode drops the selection. */
    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        // Entering edit mode keeps any existing selection, and only leaving it clears the set.
        if (!editMode) selected.clear()
        notifyDataSetChanged()
    }

    fun isEditMode(): Boolean = editMode

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(selectAll: Boolean) {
        selected.clear()
        // Adds every bookId. Two histories with the same bookId take one slot in the set, but both
        // appear in selectedHistories.
        if (selectAll) histories.forEach { selected.add(it.bookId) }
        notifyDataSetChanged()
    }

    fun selectedHistories(): ArrayList<History> = histories.filterTo(ArrayList()) { it.bookId in selected }

    /**
     * Counts by filtering the list, so the result is the number of rows whose bookId is selected,
     * which can exceed the set's size.
     */
    fun selectedCount(): Int = selectedHistories().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder =
        HistoryHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_book_history, parent, false))

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        holder.bind(histories[position])
    }

    override fun getItemCount(): Int = histories.size

    inner class HistoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val select: ImageView = view.findViewById(R.id.history_select)!!
        private val cover: ImageView = view.findViewById(R.id.history_cover)!!
        private val name: TextView = view.findViewById(R.id.history_name)!!
        private val progress: TextView = view.findViewById(R.id.history_progress)!!
        private val shelf: TextView = view.findViewById(R.id.history_shelf)!!

        fun bind(history: History) {
            cover.loadRoundedImage(history.cover, 4)
            name.text = history.name
            val listen = history.browseType == "listen"
            progress.text = when {
                // A negative sequence means no chapter yet, and a listen entry gets its own
                // not-started text. Otherwise the sequence shows one higher, so sequence 4 reads
                // as chapter 5.
                history.sequence < 0 -> if (listen) "未开始听书" else "未开始阅读"
                listen -> "听到第${history.sequence + 1}章"
                else -> "读到第${history.sequence + 1}章"
            }
            // Looked up in the local repository on every bind, so the label follows the shelf
            // state after any rebind.
            val onShelf = LocalDataRepository.isInBookshelf(history.bookId)
            shelf.setText(if (onShelf) R.string.history_on_shelf else R.string.history_add_shelf)
            // Edit mode swaps the shelf button for the check mark.
            shelf.visibility = if (editMode) View.GONE else View.VISIBLE
            select.visibility = if (editMode) View.VISIBLE else View.GONE
            select.setImageResource(
                if (history.bookId in selected) R.drawable.history_selected else R.drawable.history_unselected
            )
            shelf.setOnClickListener {
                // onShelf is captured at bind time. Tapping a book that was already on the shelf
                // then reports nothing.
                if (!onShelf) actionListener?.invoke("insert_bookshelf", params(history))
            }
            itemView.setOnClickListener {
                if (editMode) {
                    // remove returns false when the id wasn't selected, so this single line
                    // toggles the selection either way.
                    if (!selected.remove(history.bookId)) selected.add(history.bookId)
                    // bindingAdapterPosition is read at click time, so it is current even if rows
                    // moved after binding.
                    notifyItemChanged(bindingAdapterPosition)
                    actionListener?.invoke("select_read_history", params(history))
                } else {
                    actionListener?.invoke("start_reader", params(history))
                }
            }
        }

        /**
         * The position is read when the map is built, which is at click time.
         */
        private fun params(history: History) = hashMapOf<String, Any?>("history" to history, "position" to bindingAdapterPosition)
    }
}
