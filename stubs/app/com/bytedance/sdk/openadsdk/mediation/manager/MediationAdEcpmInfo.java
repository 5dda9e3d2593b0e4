package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the GroMore mediation price info of an ad (see {@code TTAdSdk}). */
public class MediationAdEcpmInfo {
    private final String ecpm;
    private final String requestId;

    private final String sdkName;
    private final String slotId;

    public MediationAdEcpmInfo(String ecpm, String requestId) {
        // Fills in a fixed network name and an empty slot id; the real info reports the network
        // that served the ad.
        this(ecpm, requestId, "pangle", "");
    }

    /** {@code sdkName}: the network that filled the ad; {@code slotId}: its slot at that network. */
    public MediationAdEcpmInfo(String ecpm, String requestId, String sdkName, String slotId) {
        this.ecpm = ecpm;
        this.requestId = requestId;
        this.sdkName = sdkName;
        this.slotId = slotId;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getRequestId() {
        return requestId;
    }
}
