package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the GroMore mediation price info of an ad (see {@code TTAdSdk}). */
public class MediationAdEcpmInfo {
    private final String ecpm;
    private final String requestId;

    public MediationAdEcpmInfo(String ecpm, String requestId) {
        this.ecpm = ecpm;
        this.requestId = requestId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getRequestId() {
        return requestId;
    }
}
