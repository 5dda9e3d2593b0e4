package com.bytedance.sdk.openadsdk.mediation;

/** Stand-in for the GroMore mediation constants: an ad's ready status (see {@code TTAdSdk}). */
public final class MediationConstant {
    private MediationConstant() {
    }

    public enum AdIsReadyStatus {
        AD_IS_READY, AD_IS_NOT_READY
    }
}
