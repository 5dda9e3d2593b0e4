package com.bytedance.ttnet;

import android.util.Pair;

import java.util.Map;

/**
 * Stand-in for the TTNet QUIC settings, which are not in the first commit. Called members only.
 */
public class QuicConfig {
    public boolean enable;
    public Map<String, Pair<Integer, Integer>> quicHint;
}
