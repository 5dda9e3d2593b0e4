package org.chromium;

import com.bytedance.ttnet.cronet.AbsCronetDependAdapter;

/**
 * Stand-in for the TTNet Cronet dependency manager, which is not in the first commit. Called members
 * only: it keeps the adapter the network engine asks for its configuration.
 */
public final class CronetDependManager {
    private static final CronetDependManager INSTANCE = new CronetDependManager();
    private volatile AbsCronetDependAdapter adapter;

    private CronetDependManager() {
    }

    public static CronetDependManager inst() {
        return INSTANCE;
    }

    public void setAdapter(AbsCronetDependAdapter adapter) {
        this.adapter = adapter;
    }
}
