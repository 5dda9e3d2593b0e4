package net.ralterio.kit.ext

import android.view.View
import com.mitabex.basic.ext.onClick

/** Click listener that drops a repeated click within half a second. */
fun View.setSafeClick(action: (View) -> Unit) = onClick(action)
