package com.drake.statelayout

/**
 * Stand-in for the StateLayout library's state values, which are not in the first commit: the
 * state a [StateChangedHandler] shows or hides.
 */
enum class Status {
    LOADING, EMPTY, ERROR, CONTENT
}
