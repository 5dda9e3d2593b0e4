package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's init callback (see {@link KsAdSDK}). */
public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String message);
}
