package net.ralterio.kit.constants

/**
 * Values the app's layers agree on.
 */
object Constants {
    /** What an insert returns when the row was already there. */
    const val INSERT_IGNORED = -1L
}
