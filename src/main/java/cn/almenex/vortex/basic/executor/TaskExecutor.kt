/*
 * Runs tasks on one shared cached pool that reuses idle threads. Its threads, named
 * VortexTaskExecutor, are daemons and never hold the JVM open.
 */
package cn.almenex.vortex.basic.executor

import java.util.concurrent.Executors

/**
 * The pool that slot requests run on.
 */
object TaskExecutor {
    private val pool = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "VortexTaskExecutor").apply { isDaemon = true }
    }

    fun execute(task: () -> Unit) {
        pool.execute(task)
    }
}
