package com.bytedance.retrofit2;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ByteDance Retrofit factory whose calls answer on an executor, which is not in the
 * first commit. Called members only: it keeps the executor {@link Platform} gives it.
 */
final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
    final Executor callbackExecutor;

    ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
