package com.bytedance.ttnet;

import java.util.List;

/**
 * Stand-in for the TTNet network quality estimator settings, which are not in the first commit.
 * Called members only.
 */
public class NetworkQualityEstimatorConfig {
    public boolean enableFakeNetworkDetect;
    public List<String> fakeNetworkDetectHosts;
}
