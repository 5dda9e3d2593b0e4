/*
 * Adapts an interstitial ad from the com.alratec.ad SDK to the mediation framework's custom
 * interstitial loader. load builds an InterstitialAd inside a runnable handed to ThreadUtils.ac
 * and applies an optional flag read from the custom adapter JSON. It then makes the final as()
 * call, and the listener maps SDK events onto the interstitial callbacks. showAd, receiveBidResult
 * and onDestroy share the interstitialAd field, and each returns quietly while it is null.
 */
package com.alratec.ad.gromore;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.alratec.ad.InterstitialAd;
import com.alratec.ad.InterstitialAdListener;
import com.alratec.ad.utils.ThreadUtils;

import java.util.Map;

import org.json.JSONObject;

public class OctopusInterstitialLoader extends MediationCustomInterstitialLoader {
    private static final String TAG = "OctopusInterstitialLoader";

    private InterstitialAd interstitialAd;

    /**
     * A bidding type of 1 means client bidding, so the load callback reports a clamped price
     * instead of a plain success.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(final Context context, AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        ThreadUtils.ac(new Runnable() {
            @Override
            public void run() {
                interstitialAd = new InterstitialAd(context.getApplicationContext(), serviceConfig.getADNNetworkSlotId(), new InterstitialAdListener() {
                    @Override
                    public void onAdClicked() {
                        Log.i(TAG, "onAdClicked");
                        callInterstitialAdClick();
                    }

                    @Override
                    public void onAdClosed() {
                        Log.i(TAG, "onAdClosed");
                        callInterstitialClosed();
                    }

                    @Override
                    public void onAdLoaded() {
                        Log.i(TAG, "onAdLoaded");
                        if (isClientBidding()) {
                            // Negative prices become 0, e.g. -2 is reported as 0, while positive
                            // values pass unchanged.
                            double ecpm = interstitialAd.al();
                            if (ecpm < 0) {
                                ecpm = 0;
                            }
                            Log.i(TAG, "ecpm:" + ecpm);
                            callLoadSuccess(ecpm); //client bidding
                        } else {
                            callLoadSuccess();
                        }
                    }

                    @Override
                    public void ab() {
                        Log.i(TAG, "onAdShown");
                        callInterstitialShow();
                    }

                    // Cache events are only logged here, and no mediation callback is raised for
                    // them.
                    @Override
                    public void ac(boolean isPlayable) {
                        Log.i(TAG, "onAdCacheLoaded");
                    }

                    @Override
                    public void aa(int errorCode) {
                        Log.i(TAG, "onAdFailedToLoad");
                        callLoadFail(errorCode, String.valueOf(errorCode));
                    }
                });

                interstitialAd.au(true);
                // The JSON step runs between au(true) and as(), so the flag is applied before the
                // final call.
                final String json = serviceConfig.getCustomAdapterJson();
                // A null or empty JSON string skips aw entirely.
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // optBoolean returns false when the key is missing, so valid JSON without
                        // it still passes false to aw.
                        boolean isClickBackClose = jsonObject.optBoolean("isClickBackClose");
                        interstitialAd.aw(isClickBackClose);
                    } catch (Exception e) {
                        Log.e(TAG, e.toString());
                    }

                }
                interstitialAd.as();
            }
        });

    }

    @Override
    public void showAd(Activity context) {
        Log.i(TAG, "showAd");
        // A null ad or activity makes showAd a no-op with no callback.
        if (interstitialAd != null && context != null) {
            interstitialAd.a0(context);
        }
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "InterstitialAd onDestroy");
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroy();
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        Log.d(TAG, "receiveBidResult: win: " + win + ", winnerPrice: " + winnerPrice + ", loseReason: " + loseReason + ", extra: " + extra);
        if (interstitialAd != null) {
            if (win) {
                interstitialAd.ab(0);
            } else {
                // A loss truncates the winning price to int, e.g. 9.99 becomes 9, and sends the
                // fixed strings "1002" and "OTHER".
                interstitialAd.ag((int) winnerPrice, "1002", "OTHER");
            }
        }
    }

}
