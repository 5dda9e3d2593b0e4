package com.bytedance.ttnet;

/**
 * Stand-in for the TTNet dependency base, which is not in the first commit: the business side's
 * network settings, each kind of setting one sub-interface.
 */
public interface IMNetClientBaseDepend {
}
