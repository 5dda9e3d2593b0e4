package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

/** Stand-in for the GroMore mediation's custom splash loader (see {@link MediationCustomBaseLoader}). */
public abstract class MediationCustomSplashLoader extends MediationCustomBaseLoader {
    public abstract void showAd(ViewGroup container);

    /**
     * Only logs; the SDK passes the event on to the app's splash listener.
     */
    public final void callSplashAdShow() {
        report("show");
    }

    public final void callSplashAdClicked() {
        report("click");
    }

    public final void callSplashAdDismiss() {
        report("dismiss");
    }
}
