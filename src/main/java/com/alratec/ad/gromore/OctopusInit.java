/*
 * Initializes the com.alratec.ad SDK as a custom network under the mediation framework and reports
 * its SDK version. initializeADN starts the SDK on a new background thread with the configured app
 * id, calls am(false) and an(false), and then reports success. The bidding-token and SDK-info
 * hooks only log their extras and return empty strings.
 */
package com.alratec.ad.gromore;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.alratec.ad.Octopus;

import java.util.Map;

//自定义ADN初始化
public class OctopusInit extends MediationCustomInitLoader {
    private static final String TAG = "OctopusInit";

    /**
     * 返回 ADN 广告 SDK 版本
     */
    @Override
    public String getNetworkSdkVersion() {
        return Octopus.ac();
    }

    @Override
    public void initializeADN(final Context context, final MediationCustomInitConfig mediationCustomInitConfig, Map<String, Object> map) {
        // Skipped when the framework already reports the loader as initialized, and no callback is
        // sent then.
        if (!isInit()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Octopus.ad(context, mediationCustomInitConfig.getAppId());
                    Octopus.am(false);
                    Octopus.an(false);
                    // Success is reported on the background thread, only after the three SDK calls
                    // have returned.
                    callInitSuccess();
                }
            }).start();
        }
    }

    /**
     * 获取 bidding token
     */
    @Override
    public String getBiddingToken(Context context, Map<String, Object> extra) {
        Log.i(TAG, "getBiddingToken extra = " + extra);
        return "";
    }

    /**
     * 获取 sdk info
     */
    @Override
    public String getSdkInfo(Context context, Map<String, Object> extra) {
        Log.i(TAG, "getSdkInfo extra = " + extra);
        return "";
    }
}
