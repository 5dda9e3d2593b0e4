package com.bytedance.ttnet;

import java.util.List;

/**
 * Stand-in for the TTNet network detection settings, which are not in the first commit. Called
 * members only.
 */
public class NetDetectConfig {
    public boolean enableFeedback;
    public boolean enableException;
    public boolean enablePolling;
    public int actions;
    public List<String> detectUrls;
}
