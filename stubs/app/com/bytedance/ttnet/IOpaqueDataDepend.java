package com.bytedance.ttnet;

import java.util.ArrayList;

/**
 * Stand-in for the TTNet opaque data dependency, which is not in the first commit. Called members
 * only.
 */
public interface IOpaqueDataDepend extends IMNetClientBaseDepend {
    boolean isOpaqueDataEnabled();

    ArrayList<byte[]> getOpaqueData();
}
