package com.qq.e.ads.nativ;

import java.util.Map;

/** Stand-in for the GDT ad SDK's self-rendered native ad (see {@code GDTAdSdk}). */
public interface NativeUnifiedADData {
    int getECPM();

    Map<String, Object> getExtraInfo();

    /** The state of the advertised app: 0 not installed, 1 installed, 8 downloaded, ... */
    int getAppStatus();
}
