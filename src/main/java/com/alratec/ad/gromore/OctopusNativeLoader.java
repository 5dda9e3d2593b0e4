/*
 * Loads native ads from the com.alratec.ad SDK for the mediation framework's custom native loader
 * and hands each response back as a one-item list. load first calls getAdm and
 * getExtraDataNoParse, then builds a NativeAd inside a runnable handed to ThreadUtils.ac. On a
 * response, the loader wraps it in a self-rendered OctopusNativeUnifiedAd when isNativeAd() is
 * true and in an OctopusNativeExpressAd otherwise. Both wrappers receive the same NativeAd, which
 * receiveBidResult and onDestroy also use.
 */
package com.alratec.ad.gromore;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.alratec.ad.NativeAd;
import com.alratec.ad.NativeAdListener;
import com.alratec.ad.NativeAdResponse;
import com.alratec.ad.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OctopusNativeLoader extends MediationCustomNativeLoader {

    private static final String TAG = "OctopusNativeLoader";

    private NativeAd nativeAd;

    @Override
    public void load(final Context context, AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {

        //请求聚合下发的竞价数据
        getAdm();
        //请求聚合下发的 extra 额外数据
        getExtraDataNoParse();

        // The return values of the two calls above are discarded; only the calls themselves are
        // made before the runnable is handed off.
        ThreadUtils.ac(new Runnable() {
            @Override
            public void run() {
                nativeAd = new NativeAd(context.getApplicationContext(), serviceConfig.getADNNetworkSlotId(), new NativeAdListener() {

                    @Override
                    public void ab(NativeAdResponse nativeAdResponse) {
                        Log.i(TAG, "onAdLoaded");
                        // A null response is reported as load failure code 9999 instead of being
                        // wrapped.
                        if (nativeAdResponse == null) {
                            callLoadFail(9999, "Octopus NativeAdResponse == null");
                            return;
                        }
                        List<MediationCustomNativeAd> list;
                        if (isNativeAd()) {
                            Log.i(TAG, "自渲染");
                            list = new ArrayList<>();
                            String customAdapterJson = serviceConfig.getCustomAdapterJson();
                            // Only the self-rendered path receives the custom adapter JSON.
                            list.add(new OctopusNativeUnifiedAd(nativeAd, nativeAdResponse, customAdapterJson));
                        } else {
                            Log.i(TAG, "模板");
                            list = new ArrayList<>();
                            list.add(new OctopusNativeExpressAd(nativeAd, nativeAdResponse));
                        }
                        // The list always holds exactly one ad, whichever branch built it.
                        callLoadSuccess(list);
                    }

                    @Override
                    public void aa(int errorCode) {
                        Log.i(TAG, "onAdFailed:" + errorCode);
                        callLoadFail(errorCode, String.valueOf(errorCode));
                    }

                });
                // The listener is set in the constructor, so it is registered before aq(true) and
                // ap() are called.
                nativeAd.aq(true);
                nativeAd.ap();
            }
        });
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "NativeAd onDestroy");
        if (nativeAd != null) {
            nativeAd.destroy();
            // Clearing the field makes any later bid result a no-op.
            nativeAd = null;
        }
        super.onDestroy();
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        Log.d(TAG, "receiveBidResult: win: " + win + ", winnerPrice: " + winnerPrice + ", loseReason: " + loseReason + ", extra: " + extra);
        if (nativeAd != null) {
            if (win) {
                nativeAd.ab(0);
            } else {
                // A loss sends the winning price truncated to int, e.g. 20.5 becomes 20, with the
                // fixed strings "1002" and "OTHER".
                nativeAd.ag((int) winnerPrice, "1002", "OTHER");
            }
        }
    }
}
