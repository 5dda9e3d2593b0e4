package com.bytedance.ttnet;

import java.util.List;

/**
 * Stand-in for the TTNet multi-network settings, which are not in the first commit. Called members
 * only.
 */
public class MultiNetworkConfig {
    public boolean enable;
    public List<String> CellToWifiDetectTargetHosts;
}
