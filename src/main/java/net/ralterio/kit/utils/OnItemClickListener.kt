/*
 * Callback for a click on a list row, given the row's item and its position.
 */
package net.ralterio.kit.utils

/**
 * A list row was clicked.
 */
interface OnItemClickListener<T> {
    fun onItemClick(item: T, position: Int)
}
