package com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

/** Stand-in for the GroMore mediation's custom full-screen video loader (see {@link MediationCustomBaseLoader}). */
public abstract class MediationCustomFullVideoLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    /**
     * Only logs; the SDK passes the event on to the app's listener.
     */
    public final void callFullVideoAdShow() {
        report("show");
    }

    public final void callFullVideoAdClick() {
        report("click");
    }

    public final void callFullVideoAdClosed() {
        report("close");
    }
}
