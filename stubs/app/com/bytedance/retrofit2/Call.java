package com.bytedance.retrofit2;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for the ByteDance Retrofit call, whose network engine (TTNet) is not here: one request,
 * sent through OkHttp. A 2xx body goes through the converter; another status gives no body.
 * {@link #enqueue} answers on {@link Platform}'s callback executor (Android's main thread).
 */
public final class Call<T> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request request;
    private final Converter<ResponseBody, T> converter;

    public Call(Request request, Converter<ResponseBody, T> converter) {
        this.request = request;
        this.converter = converter;
    }

    /** Sends the request on this thread; a transport failure throws. */
    public SsResponse<T> execute() throws IOException {
        return toResponse(CLIENT.newCall(request).execute());
    }

    public void enqueue(Callback<T> callback) {
        Executor executor = Platform.getPlatform().getCallbackExecutor();
        Executor answer = executor != null ? executor : Runnable::run;
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, Response response) {
                try {
                    SsResponse<T> result = toResponse(response);
                    answer.execute(() -> callback.onResponse(Call.this, result));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                answer.execute(() -> callback.onFailure(Call.this, e));
            }
        });
    }

    private SsResponse<T> toResponse(Response response) throws IOException {
        if (!response.isSuccessful()) {
            response.close();
            return new SsResponse<>(false, response.message(), null);
        }
        return new SsResponse<>(true, response.message(), converter.convert(response.body()));
    }
}
