package com.bytedance.ttnet;

/**
 * Stand-in for the TTNet network quality estimator dependency, which is not in the first commit.
 * Called members only.
 */
public interface INetworkQualityEstimatorDepend extends IMNetClientBaseDepend {
    NetworkQualityEstimatorConfig getNetworkQualityEstimatorConfig();

    void onRTTOrThroughputEstimatesComputed(int rtt, int downstreamThroughputKbps, int upstreamThroughputKbps);

    void onEffectiveConnectionTypeChanged(int effectiveConnectionType);
}
