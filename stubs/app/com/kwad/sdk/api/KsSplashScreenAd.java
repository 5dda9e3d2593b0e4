package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** Stand-in for the Kuaishou ad SDK's splash ad (see {@link KsAdSDK}): its price and its view. */
public interface KsSplashScreenAd {
    /**
     * Gives 0 in this stub, while the Kuaishou SDK's splash ad gives its own eCPM.
     */
    default int getECPM() {
        return 0;
    }

    View getView(Context context, SplashScreenAdInteractionListener listener);

    interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String msg);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();
    }
}
