package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

/** Stand-in for the GroMore mediation's custom reward video loader (see {@link MediationCustomBaseLoader}). */
public abstract class MediationCustomRewardVideoLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    public final void callRewardVideoAdShow() {
        report("show");
    }

    public final void callRewardVideoAdClick() {
        report("click");
    }

    public final void callRewardVideoComplete() {
        report("video complete");
    }

    /**
     * Logs only verify and amount; the SDK hands the app the whole item, name and data too.
     */
    public final void callRewardVideoRewardVerify(MediationRewardItem item) {
        report("reward verify=" + item.rewardVerify() + " amount=" + item.getAmount());
    }

    public final void callRewardVideoAdClosed() {
        report("close");
    }
}
