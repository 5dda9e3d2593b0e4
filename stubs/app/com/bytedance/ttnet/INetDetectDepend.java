package com.bytedance.ttnet;

/**
 * Stand-in for the TTNet network detection dependency, which is not in the first commit. Called
 * members only.
 */
public interface INetDetectDepend extends IMNetClientBaseDepend {
    NetDetectConfig getNetDetectConfig();

    void onTTNetDetectResult(String result);
}
