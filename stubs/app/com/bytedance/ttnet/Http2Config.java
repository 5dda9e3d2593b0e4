package com.bytedance.ttnet;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the TTNet HTTP/2 settings, which are not in the first commit. Called members only.
 */
public class Http2Config {
    public boolean pingKeepAliveEnabled;
    public int pingKeepAliveInterval;
    public int pingProbeTimeout;
    public List<String> pingKeepAliveHosts;
    public boolean sessionCheckEnabled;
    public int sessionCheckInterval;
    public List<String> sessionCheckHosts;
    public Map<String, Integer> preconnectUrls;
}
