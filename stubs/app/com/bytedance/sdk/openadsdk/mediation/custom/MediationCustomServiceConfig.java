package com.bytedance.sdk.openadsdk.mediation.custom;

/**
 * Stand-in for the GroMore mediation config a custom ad network's loader gets: its slot as set up
 * in the mediation console (see {@code TTAdSdk}).
 */
public class MediationCustomServiceConfig {
    private final String adnNetworkSlotId;
    private final String adnNetworkName;
    private final String customAdapterJson;

    public MediationCustomServiceConfig(String adnNetworkSlotId, String adnNetworkName, String customAdapterJson) {
        this.adnNetworkSlotId = adnNetworkSlotId;
        this.adnNetworkName = adnNetworkName;
        this.customAdapterJson = customAdapterJson;
    }

    public String getADNNetworkSlotId() {
        return adnNetworkSlotId;
    }

    public String getADNNetworkName() {
        return adnNetworkName;
    }

    public String getCustomAdapterJson() {
        return customAdapterJson;
    }
}
