package com.bytedance.retrofit2;

/**
 * Stand-in for the ByteDance Retrofit call adapter, which is not in the first commit. Called
 * members only: the base of the factories {@link Platform} lists.
 */
public interface CallAdapter {
    abstract class Factory {
    }
}
