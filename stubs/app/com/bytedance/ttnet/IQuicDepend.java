package com.bytedance.ttnet;

/**
 * Stand-in for the TTNet QUIC dependency, which is not in the first commit. Called members only.
 */
public interface IQuicDepend extends IMNetClientBaseDepend {
    QuicConfig getQuicConfig();
}
