/*
 * Small view-tree helpers that the home and history tests share, all walking a hierarchy depth
 * first. texts and findText skip hidden subtrees, so they match only what a user could see, while
 * views returns every view. clickRow climbs from a view to the one that really holds the click
 * listener.
 */
package com.torbebex.reader.module.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The view and every view under it, shown or not, depth first. */
fun views(root: View): List<View> =
    if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

/** The shown texts under the view, depth first. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    // Null and blank texts are dropped.
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first shown TextView under the view with this text. */
fun findText(view: View, text: String): TextView? = when {
    !view.isShown -> null
    view is TextView -> view.takeIf { it.text?.toString() == text }
    // asSequence stops the search at the first child that has a match.
    view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
    else -> null
}

/** Clicks the view or its nearest ancestor that listens for clicks. */
fun clickRow(view: View) {
    var target: View? = view
    while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
    // Throws if no ancestor listens for clicks, failing the test at that row.
    target!!.performClick()
}
