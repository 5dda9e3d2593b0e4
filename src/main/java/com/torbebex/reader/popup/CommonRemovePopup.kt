package com.torbebex.reader.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.renrilio.ninenine.R

/**
 * The bottom bar of a list in edit mode: "select all" (toggles, then reports "select_all") and
 * "delete" with the selected count (reports "delete" when something is selected).
 */
class CommonRemovePopup(context: Context) {

    private val view: View = LayoutInflater.from(context).inflate(R.layout.popup_common_remove, null)
    private val selectAllText: TextView = view.findViewById(R.id.remove_select_all)!!
    private val deleteText: TextView = view.findViewById(R.id.remove_delete)!!
    private val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    private var actionListener: ((String) -> Unit)? = null
    private var allSelected = false
    private var selectedCount = 0

    init {
        selectAllText.setOnClickListener {
            setAllSelected(!allSelected)
            actionListener?.invoke("select_all")
        }
        deleteText.setOnClickListener {
            if (selectedCount > 0) actionListener?.invoke("delete")
        }
        setSelectedCount(0)
    }

    fun setActionListener(listener: (String) -> Unit) {
        actionListener = listener
    }

    fun isAllSelected(): Boolean = allSelected

    fun setAllSelected(selected: Boolean) {
        allSelected = selected
        selectAllText.setText(if (selected) R.string.history_cancel_select_all else R.string.history_select_all)
    }

    fun setSelectedCount(count: Int) {
        selectedCount = count
        deleteText.text = if (count > 0) "删除($count)" else "删除"
    }

    /** Shows the bar at the bottom of the anchor's window. */
    fun showAt(anchor: View) {
        if (!popupWindow.isShowing) popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
    }

    fun dismiss() {
        if (popupWindow.isShowing) popupWindow.dismiss()
    }
}
