package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the GroMore mediation view binder of a self-rendered native ad (see {@code TTAdSdk}). */
public class MediationViewBinder {
}
