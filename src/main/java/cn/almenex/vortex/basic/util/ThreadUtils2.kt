/*
 * Runs work either on the main thread through one shared Handler or on a shared pool of six
 * threads. Every delay is timed on the main looper before the work moves to the pool. The
 * ThreadUtils2 object forwards to these same functions.
 */
package cn.almenex.vortex.basic.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

val mainHandler = Handler(Looper.getMainLooper())
val executor: ExecutorService = Executors.newFixedThreadPool(6) {
    Thread(it, "VortexThread-Utils")
}

/**
 * Exceptions from action are printed rather than thrown, so a failing action does not reach the
 * main looper.
 */
fun runOnMain(action: () -> Unit) {
    mainHandler.post {
        try {
            action()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

fun executeOnIo(action: () -> Unit) {
    executor.submit {
        try {
            action()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

/**
 * Unlike executeOnIo, this does not catch exceptions; they surface through the returned Future's
 * get.
 */
fun <T> submitTask(callable: Callable<T>): Future<T> {
    return executor.submit(callable)
}

/**
 * The FutureTask is created before the delay starts. If the returned Future is cancelled first,
 * the later execute runs a task that skips action.
 */
fun submitDelayed(delay: Long, action: () -> Unit): Future<Unit> {
    val task = FutureTask {
        action.invoke()
    }
    mainHandler.postDelayed({
        executor.execute(task)
    }, delay)
    return task
}

/**
 * Only removes a Runnable posted by postDelayed with that same instance. The other delayed helpers
 * post their own wrapper lambdas, which this cannot reach.
 */
fun cancelTask(runnable: Runnable) {
    mainHandler.removeCallbacks(runnable)
}

fun runOnMainDelayed(delay: Long, action: () -> Unit) {
    mainHandler.postDelayed({
        try {
            action()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }, delay)
}

fun executeOnIoDelayed(delay: Long, action: () -> Unit) {
    mainHandler.postDelayed({
        executeOnIo(action)
    }, delay)
}

/**
 * The runnable is posted unwrapped, so its exceptions are not caught here.
 */
fun postDelayed(delay: Long, runnable: Runnable) {
    mainHandler.postDelayed(runnable, delay)
}

/**
 * The same helpers as members, the form most callers use.
 */
object ThreadUtils2 {
    fun postOnMain(action: () -> Unit) = runOnMain(action)

    fun postDelayedOnMain(delay: Long, action: () -> Unit) = runOnMainDelayed(delay, action)

    fun executeAsyncAndLogErrors(action: () -> Unit) = executeOnIo(action)

    fun postDelayedOnExecutor(delay: Long, action: () -> Unit) = executeOnIoDelayed(delay, action)

    fun postDelayed(delay: Long, runnable: Runnable) = cn.almenex.vortex.basic.util.postDelayed(delay, runnable)

    fun cancelTask(runnable: Runnable) = cn.almenex.vortex.basic.util.cancelTask(runnable)

    fun <T> submitTask(callable: Callable<T>): Future<T> = cn.almenex.vortex.basic.util.submitTask(callable)

    fun submitDelayed(delay: Long, action: () -> Unit): Future<Unit> = cn.almenex.vortex.basic.util.submitDelayed(delay, action)
}
