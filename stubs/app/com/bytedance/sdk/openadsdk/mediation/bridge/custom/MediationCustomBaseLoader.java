package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;
import android.util.Log;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for what the GroMore mediation gives every custom ad network loader (see
 * {@code TTAdSdk}). The mediation creates such a loader by its class name from the console's
 * config, calls {@link #load}, and hears from it through the call* methods. The stand-in runs no
 * mediation console: a loader reports to the log, and its slots are plain waterfall slots.
 */
public abstract class MediationCustomBaseLoader {
    protected static final String TAG = "TTMediationSDK";

    private Map<String, Object> mediaExtraInfo;
    private final List<String> reportedEvents = new ArrayList<>();
    int biddingType;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    /** 1 is client bidding, 2 server bidding; a plain waterfall slot is 0. */
    public int getBiddingType() {
        return biddingType;
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        report("bid result win=" + win + " price=" + winnerPrice + " reason=" + loseReason);
    }

    public void onDestroy() {
    }

    public final void setMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        this.mediaExtraInfo = mediaExtraInfo;
    }

    public final void callLoadSuccess() {
        report("load success");
    }

    public final void callLoadSuccess(double ecpm) {
        report("load success ecpm=" + ecpm);
    }

    public final void callLoadFail(int code, String message) {
        report("load fail " + code + " " + message);
    }

    public final void callAdVideoCache() {
        report("video cached");
    }

    protected final void report(String event) {
        Log.d(TAG, getClass().getSimpleName() + ": " + event);
        reportedEvents.add(event);
    }

    /** Stand-in only: what this loader has reported to the mediation, oldest first. */
    public final List<String> getReportedEvents() {
        return reportedEvents;
    }

    /** Stand-in only: the extra info the loader last handed the mediation. */
    public final Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }
}
