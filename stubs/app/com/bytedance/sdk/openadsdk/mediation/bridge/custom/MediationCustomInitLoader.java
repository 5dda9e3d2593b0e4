package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;
import android.util.Log;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import java.util.Map;

/**
 * Stand-in for the GroMore mediation's init of a custom ad network (see {@code TTAdSdk}); the
 * network counts as initialised once it has called {@link #callInitSuccess}.
 */
public abstract class MediationCustomInitLoader {
    private volatile boolean init;

    public abstract String getNetworkSdkVersion();

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> localExtra);

    public String getBiddingToken(Context context, Map<String, Object> extra) {
        return "";
    }

    public String getSdkInfo(Context context, Map<String, Object> extra) {
        return "";
    }

    public final boolean isInit() {
        return init;
    }

    /**
     * Only sets the flag and logs here; the real mediation SDK also learns from this call that the
     * network may load ads.
     */
    public final void callInitSuccess() {
        init = true;
        Log.d("TTMediationSDK", getClass().getSimpleName() + ": init success");
    }
}
