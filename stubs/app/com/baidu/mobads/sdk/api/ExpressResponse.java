package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's template native ad (see {@link BDAdConfig}). */
public interface ExpressResponse {
    /** The ad's price level, an integer as text. */
    String getECPMLevel();
}
