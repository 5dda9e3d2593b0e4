package com.bytedance.retrofit2;

/**
 * Stand-in for the ByteDance Retrofit factory whose calls answer on the calling thread, which is not
 * in the first commit. Called members only: the one instance {@link Platform} lists.
 */
final class DefaultCallAdapterFactory extends CallAdapter.Factory {
    static final DefaultCallAdapterFactory INSTANCE = new DefaultCallAdapterFactory();
}
