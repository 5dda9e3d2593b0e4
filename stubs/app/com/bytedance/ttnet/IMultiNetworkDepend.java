package com.bytedance.ttnet;

/**
 * Stand-in for the TTNet multi-network dependency (switching between Wi-Fi and cellular), which is
 * not in the first commit. Called members only.
 */
public interface IMultiNetworkDepend extends IMNetClientBaseDepend {
    MultiNetworkConfig getMultiNetworkConfig();

    void onMultiNetworkStateChanged(int oldStatus, int newStatus);
}
