package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Baidu ad SDK's reward video ad (see {@link BDAdConfig}). {@link #load} answers
 * its listener on the main thread; {@link #show} plays it through: show, click, reward, close. The
 * stand-in serves no real ad request, so the ad has no price: level "0".
 */
public class RewardVideoAd {
    private final RewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onAdLoaded();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        // Nothing plays here: the whole sequence fires at once with the reward verified, whereas
        // the Baidu SDK reports these events as the video plays.
        ready = false;
        listener.onAdShow();
        listener.onAdClick();
        listener.onRewardVerify(true);
        listener.onAdClose(1f);
    }

    public String getECPMLevel() {
        return "0";
    }

    /** The reward video's events. */
    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String reason);

        void onAdShow();

        void onAdClick();

        void onRewardVerify(boolean verified);

        void onAdClose(float playScale);
    }
}
