/*
 * Sends work either to the main thread, through one Handler on the main Looper, or to one shared
 * cached thread pool. The other names are aliases that forward to these functions.
 */
package com.torbebex.basic.extensions

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

private val mainHandler = Handler(Looper.getMainLooper())

/**
 * A cached pool reuses idle threads and adds new ones without limit when all threads are busy.
 */
private val workExecutor: ExecutorService = Executors.newCachedThreadPool()

/** Runs the action on the main thread after the delay. */
fun runDelayed(delayMillis: Long, action: Runnable) {
    mainHandler.postDelayed(action, delayMillis)
}

/** Runs the block on the main thread after the delay. */
fun runDelayed(delayMillis: Long, block: () -> Unit) = runDelayed(delayMillis, Runnable(block))

fun delayRun(delayMillis: Long, block: () -> Unit) = runDelayed(delayMillis, block)

fun runOnMainDelayed(delayMillis: Long, block: () -> Unit) = runDelayed(delayMillis, block)

fun postDelayedRunnable(delayMillis: Long, action: Runnable) = runDelayed(delayMillis, action)

/** Drops a pending action posted by runDelayed or postDelayedRunnable. */
fun removeDelayed(action: Runnable) {
    // removeCallbacks matches by instance, so only a Runnable the caller kept can be dropped.
    // Block-form posts wrap the block in a new Runnable and so cannot be removed.
    mainHandler.removeCallbacks(action)
}

fun removeRunnable(action: Runnable) = removeDelayed(action)

/** Runs the block on the main thread: at once when called there, else posted. */
fun runOnMainThread(block: () -> Unit) {
    // On the main thread the block runs before this returns. From any other thread it is posted
    // and runs later on the main thread.
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

fun runOnMain(block: () -> Unit) = runOnMainThread(block)

/** Runs the block on a worker thread. */
fun runOnWorkThread(block: () -> Unit) {
    workExecutor.execute(block)
}

fun runInBackground(block: () -> Unit) = runOnWorkThread(block)
