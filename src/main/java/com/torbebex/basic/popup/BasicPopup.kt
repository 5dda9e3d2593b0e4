/*
 * Wraps one PopupWindow, created at construction with the binding's root as its content.
 * showAsDropDown places it below the anchor, shifted by the offsets, and popupWindow() exposes it
 * for other settings.
 */
package com.torbebex.basic.popup

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding

/**
 * The base of the app's popups: a PopupWindow of the given size showing the binding's root.
 */
open class BasicPopup(context: Context, binding: ViewBinding, width: Int, height: Int) {

    private val popupWindow = PopupWindow(binding.root, width, height)

    fun popupWindow(): PopupWindow = popupWindow

    fun showAsDropDown(anchor: View, xOffset: Int, yOffset: Int) {
        popupWindow.showAsDropDown(anchor, xOffset, yOffset)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
