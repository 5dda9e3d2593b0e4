package com.bytedance.retrofit2;

/**
 * Stand-in for the ByteDance Retrofit callback, which is not in the first commit: the answer of
 * {@link Call#enqueue}.
 */
public interface Callback<T> {
    void onResponse(Call<T> call, SsResponse<T> response);

    void onFailure(Call<T> call, Throwable t);
}
