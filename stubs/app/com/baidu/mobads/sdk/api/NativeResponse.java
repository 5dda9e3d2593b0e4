package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's self-rendered native ad (see {@link BDAdConfig}). */
public interface NativeResponse {
    /** A value of the ad's data, e.g. "act_url": the ad's action type. */
    String getAdDataForKey(String key);

    /** The ad's price level, an integer as text. */
    String getECPMLevel();
}
