package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import java.util.List;

/** Stand-in for the GroMore mediation's custom native ad loader (see {@link MediationCustomBaseLoader}). */
public abstract class MediationCustomNativeLoader extends MediationCustomBaseLoader {
    /** The ad markup of a server-bidding slot; a waterfall slot has none. */
    public final String getAdm() {
        // Always null in this stub, so even a server-bidding slot gets none, unlike the mediation
        // SDK.
        return null;
    }

    /** The raw extra data of a server-bidding slot; a waterfall slot has none. */
    public final String getExtraDataNoParse() {
        return null;
    }

    /** Whether the console set the slot up as self-rendered; a plain slot is a template one. */
    public final boolean isNativeAd() {
        return false;
    }

    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
        report("load success, " + ads.size() + " ad(s)");
    }
}
