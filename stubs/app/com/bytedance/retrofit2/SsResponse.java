package com.bytedance.retrofit2;

/**
 * Stand-in for the ByteDance Retrofit response, which is not in the first commit. Called members
 * only: whether the HTTP status was 2xx, its message, and the converted body (null when it was not).
 */
public final class SsResponse<T> {
    private final boolean successful;
    private final String message;
    private final T body;

    SsResponse(boolean successful, String message, T body) {
        this.successful = successful;
        this.message = message;
        this.body = body;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public String message() {
        return message;
    }

    public T body() {
        return body;
    }
}
