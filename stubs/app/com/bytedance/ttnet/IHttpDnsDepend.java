package com.bytedance.ttnet;

/**
 * Stand-in for the TTNet HTTP DNS dependency, which is not in the first commit. Called members
 * only.
 */
public interface IHttpDnsDepend extends IMNetClientBaseDepend {
    HttpDnsConfig getHttpDnsConfig();
}
