package com.kwad.sdk.api;

import android.app.Activity;

/** Stand-in for the Kuaishou ad SDK's interstitial ad (see {@link KsAdSDK}): its price, listener and show. */
public interface KsInterstitialAd {
    /**
     * Zero here; real ads report their price.
     */
    default int getECPM() {
        return 0;
    }

    void setAdInteractionListener(AdInteractionListener listener);

    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();
    }
}
