/*
 * PageIndex names a chapter by its place relative to the current chapter.
 */
package net.ralterio.kit.bean

/**
 * Names of the reader's view states: PageIndex tells which chapter a load is for, the one before
 * the current chapter, the current one or the one after it.
 */
object ReadViewEnums {
    enum class PageIndex { previous, current, next }
}
