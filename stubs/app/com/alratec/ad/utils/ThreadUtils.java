package com.alratec.ad.utils;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Stand-in for the Octopus SDK's thread helpers (see {@code Octopus}). */
public final class ThreadUtils {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "octopus-worker");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    /** Runs the task on the SDK's worker thread. */
    public static <T> Future<T> ab(Callable<T> task) {
        return WORKER.submit(task);
    }

    /** Runs the task on the main thread. */
    public static void ac(Runnable task) {
        MAIN.post(task);
    }
}
