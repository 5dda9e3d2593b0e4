package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** Stand-in for the Kuaishou ad SDK's draw (full-screen video) feed ad (see {@link KsAdSDK}): its price, listener and view. */
public interface KsDrawAd {
    /**
     * Zero here; real ads report their price.
     */
    default int getECPM() {
        return 0;
    }

    void setAdInteractionListener(AdInteractionListener listener);

    View getDrawView(Context context);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();
    }
}
