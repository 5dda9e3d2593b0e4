/*
 * Main-thread helpers that delegate to the basic library's runOnMainThread and runDelayed.
 * runOnUiDelayed and runDelayed are the same call under two names.
 */
package net.ralterio.kit.utils

import com.torbebex.basic.extensions.runDelayed as runDelayedOnMain
import com.torbebex.basic.extensions.runOnMainThread

/** Runs the block on the main thread. */
fun runBlock(block: () -> Unit) = runOnMainThread(block)

/** Runs the block on the main thread after the delay. */
fun runOnUiDelayed(delayMillis: Long, block: () -> Unit) = runDelayedOnMain(delayMillis, block)

fun runDelayed(delayMillis: Long, block: () -> Unit) = runDelayedOnMain(delayMillis, block)
