package com.bytedance.ttnet;

/**
 * Stand-in for the TTNet HTTP/2 dependency, which is not in the first commit. Called members only.
 */
public interface IHttp2Depend extends IMNetClientBaseDepend {
    Http2Config getHttp2Config();
}
