package com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner;

import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

/** Stand-in for the GroMore mediation's custom banner loader (see {@link MediationCustomBaseLoader}). */
public abstract class MediationCustomBannerLoader extends MediationCustomBaseLoader {
    /**
     * The SDK's mediation gets the banner from this; no stub calls it.
     */
    public abstract View getAdView();

    public final void callBannerAdShow() {
        report("show");
    }

    public final void callBannerAdClick() {
        report("click");
    }

    public final void callBannerAdClosed() {
        report("close");
    }
}
