package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the GroMore mediation manager of a loaded ad (see {@code TTAdSdk}). */
public interface MediationBaseManager {
    boolean isReady();

    MediationAdEcpmInfo getBestEcpm();

    MediationAdEcpmInfo getShowEcpm();
}
