package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.app.Activity;
import android.content.Context;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import java.util.Collections;

/**
 * Stand-in for the part of the GroMore mediation that runs a custom ad network (no such public
 * class in the SDK): as the real mediation does with the class name set in its console, it
 * creates the loader by that name and drives it: load, ready check, show, bid result, destroy.
 */
public final class MediationCustomAdnHost {
    private MediationCustomAdnHost() {
    }

    /** Creates the custom reward video loader named {@code className} and asks it to load. */
    public static MediationCustomRewardVideoLoader loadRewardVideo(String className, int biddingType, Context context,
            AdSlot adSlot, MediationCustomServiceConfig serviceConfig) throws ReflectiveOperationException {
        MediationCustomRewardVideoLoader loader = (MediationCustomRewardVideoLoader) Class.forName(className)
                .getDeclaredConstructor().newInstance();
        ((MediationCustomBaseLoader) loader).biddingType = biddingType;
        loader.load(context, adSlot, serviceConfig);
        return loader;
    }

    public static boolean isReady(MediationCustomBaseLoader loader) {
        return loader.isReadyCondition() == MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public static void show(MediationCustomRewardVideoLoader loader, Activity activity) {
        loader.showAd(activity);
    }

    /** Tells the loader whether it won the mediation's bidding; a loser learns the winner's price. */
    public static void sendBidResult(MediationCustomBaseLoader loader, boolean win, double winnerPrice) {
        loader.receiveBidResult(win, winnerPrice, win ? 0 : 1, Collections.emptyMap());
    }

    public static void destroy(MediationCustomBaseLoader loader) {
        loader.onDestroy();
    }
}
