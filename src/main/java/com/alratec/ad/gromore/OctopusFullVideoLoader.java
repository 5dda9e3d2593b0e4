/*
 * Adapts a full-screen video ad from the com.alratec.ad SDK to the mediation framework's custom
 * full-video loader. load creates a FullScreenVideoAd inside a runnable handed to ThreadUtils.ac.
 * Its listener turns click, close, load, show, cache and failure events into the matching
 * mediation callbacks. showAd, receiveBidResult and onDestroy all act on the same
 * fullScreenVideoAd field and each checks it for null, so they do nothing before load has built it
 * or after onDestroy has cleared it.
 */
package com.alratec.ad.gromore;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.alratec.ad.FullScreenVideoAd;
import com.alratec.ad.FullScreenVideoAdListener;
import com.alratec.ad.utils.ThreadUtils;

import java.util.Map;

public class OctopusFullVideoLoader extends MediationCustomFullVideoLoader {
    private static final String TAG = "OctopusFullVideoLoader";

    /**
     * Set inside the load runnable and cleared by onDestroy.
     */
    private FullScreenVideoAd fullScreenVideoAd;

    /**
     * Only a bidding type of 1 counts as client bidding.
     */
    public boolean isClientBidding() {
        return this.getBiddingType() == 1;
    }

    @Override
    public void load(final Context context, AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        ThreadUtils.ac(new Runnable() {
            @Override
            public void run() {
                // The listener is given to the constructor, so every event callback is registered
                // before au and as are called.
                fullScreenVideoAd = new FullScreenVideoAd(context.getApplicationContext(), serviceConfig.getADNNetworkSlotId(), new FullScreenVideoAdListener() {
                    @Override
                    public void onAdClicked() {
                        Log.i(TAG, "onAdClicked");
                        callFullVideoAdClick();
                    }

                    @Override
                    public void onAdClosed() {
                        Log.i(TAG, "onAdClosed");
                        callFullVideoAdClosed();
                    }

                    @Override
                    public void onAdLoaded() {
                        Log.i(TAG, "onAdLoaded");
                        if (isClientBidding()) {
                            // The price from al() is clamped at zero, so -3.5 is reported as 0
                            // while 8.0 passes unchanged.
                            double ecpm = fullScreenVideoAd.al();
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
                        callFullVideoAdShow();
                    }

                    @Override
                    public void ac(boolean isPlayable) {
                        Log.i(TAG, "onAdCacheLoaded");
                        callAdVideoCache();
                    }

                    @Override
                    public void aa(int errorCode) {
                        Log.i(TAG, "onAdFailedToLoad");
                        callLoadFail(errorCode, String.valueOf(errorCode));
                    }
                });

                fullScreenVideoAd.au(true);
                fullScreenVideoAd.as();
            }
        });
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "FullScreenVideoAd onDestroy");
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.destroy();
            fullScreenVideoAd = null;
        }
        super.onDestroy();
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        Log.d(TAG, "receiveBidResult: win: " + win + ", winnerPrice: " + winnerPrice + ", loseReason: " + loseReason + ", extra: " + extra);
        if (fullScreenVideoAd != null) {
            if (win) {
                fullScreenVideoAd.ab(0);
            } else {
                // A loss truncates winnerPrice to int, e.g. 15.7 becomes 15, and passes the fixed
                // strings "1002" and "OTHER".
                fullScreenVideoAd.ag((int) winnerPrice, "1002", "OTHER");
            }
        }
    }

    @Override
    public void showAd(Activity context) {
        Log.i(TAG, "showAd");
        // Nothing is shown while the ad is not yet built or the activity is null, and no failure
        // is reported in that case.
        if (fullScreenVideoAd != null && context != null) {
            fullScreenVideoAd.az(context);
        }
    }
}
