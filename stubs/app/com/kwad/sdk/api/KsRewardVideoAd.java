package com.kwad.sdk.api;

import android.app.Activity;

/** Stand-in for the Kuaishou ad SDK's reward video ad (see {@link KsAdSDK}): its price, listener and show. */
public interface KsRewardVideoAd {
    /**
     * Zero here; the real SDK's ads report their own price.
     */
    default int getECPM() {
        return 0;
    }

    // Defaults, so an ad that only bids (a price-only test ad) needs no player.
    default void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
    }

    default void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
    }

    interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();
    }
}
