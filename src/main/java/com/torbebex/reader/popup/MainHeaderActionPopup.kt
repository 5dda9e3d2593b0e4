/*
 * Shows a focusable drop-down popup with two shelf actions, Manage and Mode, and reports the
 * chosen action to actionListener as the string "Manage" or "Mode". The popup does not change
 * isGridMode when Mode is tapped, so the caller has to call updateGridMode to switch the label
 * between grid style and list style.
 */
package com.torbebex.reader.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torbebex.basic.BasicResource
import com.torbebex.basic.popup.BasicPopup
import com.mitabex.basic.ext.onClick
import com.renrilio.ninenine.databinding.PopupMainHeaderActionBinding

class MainHeaderActionPopup(
    context: Context,
    val binding: PopupMainHeaderActionBinding =
        PopupMainHeaderActionBinding.inflate(LayoutInflater.from(context), null, false),
    width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
) : BasicPopup(context, binding, width, height) {

    var actionListener: ((String) -> Unit)? = null

    var isGridMode = false

    fun updateGridMode(gridMode: Boolean) {
        isGridMode = gridMode
        binding.shelfMode.text = if (gridMode) "宫格样式" else "列表样式"
    }

    init {
        // Because the popup takes focus but ignores outside touches, it closes only through
        // dismiss(), which both action handlers call.
        popupWindow().isFocusable = true
        popupWindow().isOutsideTouchable = false

        // The popup is dismissed before the listener runs, so a listener that opens another popup
        // or screen starts with this one already closed.
        binding.shelfManage.onClick {
            dismiss()
            actionListener?.invoke("Manage")
        }

        binding.shelfMode.onClick {
            dismiss()
            actionListener?.invoke("Mode")
        }

        // This runs before any updateGridMode call, so isGridMode is still false here and the
        // label starts as list style.
        binding.shelfMode.text = if (isGridMode) "宫格样式" else "列表样式"
    }

    fun showAt(anchor: View) {
        // The offset is minus the anchor height plus 20dp, so for a 56dp anchor it is -36dp.
        val yOffset = -(anchor.height - BasicResource.dpToPx(20))
        showAsDropDown(anchor, 0, yOffset)
    }
}
