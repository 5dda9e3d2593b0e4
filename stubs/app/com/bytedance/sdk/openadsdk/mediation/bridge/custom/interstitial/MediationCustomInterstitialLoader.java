package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

/** Stand-in for the GroMore mediation's custom interstitial loader (see {@link MediationCustomBaseLoader}). */
public abstract class MediationCustomInterstitialLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    /**
     * Only logs; the SDK passes the event on to the app's listener.
     */
    public final void callInterstitialShow() {
        report("show");
    }

    public final void callInterstitialAdClick() {
        report("click");
    }

    public final void callInterstitialClosed() {
        report("close");
    }
}
