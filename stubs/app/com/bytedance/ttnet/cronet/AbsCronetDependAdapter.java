package com.bytedance.ttnet.cronet;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Map;

/**
 * Stand-in for the TTNet Cronet adapter base, which is not in the first commit: the hooks the
 * network engine asks for its configuration and reports to. Called members only, the ones
 * {@link BizDefaultCronetDepend} overrides.
 */
public abstract class AbsCronetDependAdapter {
    public abstract String getGetDomainDefaultJSON();

    public abstract ArrayList<byte[]> getOpaqueData();

    public abstract Map<String, Pair<Integer, Integer>> getQuicHint();

    public abstract void onRTTOrThroughputEstimatesComputed(int rtt, int downstreamThroughputKbps, int upstreamThroughputKbps);

    public abstract void onEffectiveConnectionTypeChanged(int effectiveConnectionType);

    public abstract boolean isEnableQuic();

    public abstract void onMultiNetworkStateChanged(int oldStatus, int newStatus);

    public abstract void onTTNetDetectResult(String result);
}
