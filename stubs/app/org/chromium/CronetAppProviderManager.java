package org.chromium;

import com.bytedance.ttnet.cronet.AbsCronetDependAdapter;

/**
 * Stand-in for the TTNet Cronet app provider manager, which is not in the first commit. Called members
 * only: it keeps the adapter the network engine asks for the app's data.
 */
public final class CronetAppProviderManager {
    private static final CronetAppProviderManager INSTANCE = new CronetAppProviderManager();
    private volatile AbsCronetDependAdapter adapter;

    private CronetAppProviderManager() {
    }

    public static CronetAppProviderManager inst() {
        return INSTANCE;
    }

    public void setAdapter(AbsCronetDependAdapter adapter) {
        this.adapter = adapter;
    }
}
