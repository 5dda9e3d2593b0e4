package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Baidu ad SDK's native ad loader (see {@link BDAdConfig}): a feed load answers on
 * the main thread with one plain {@link NativeResponse} titled by its ad place id. The stand-in serves
 * no real ad request, so the ad has no price: level "0".
 */
public class BaiduNativeManager {
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        NativeResponse response = new NativeResponse() {
            @Override
            public String getAdDataForKey(String key) {
                return "title".equals(key) ? "ad " + adPlaceId : null;
            }

            @Override
            public String getECPMLevel() {
                return "0";
            }
        };
        // The request parameters are ignored and onNativeFail is never called here, whereas the
        // Baidu SDK fetches feed ads over the network and reports failures.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeLoad(Collections.singletonList(response)));
    }

    /** The feed load's answer. */
    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> responses);

        void onNativeFail(int code, String message);
    }
}
