/*
 * Bridges a splash ad into the mediation layer's custom splash loader, following the same
 * threading and bidding handling as the reward loader. load queues a runnable on ThreadUtils.ac
 * that builds the listener, creates the SplashAd with it and calls at(true), so splashAd stays
 * null until that runnable runs. Listener callbacks forward load results, shows, clicks and
 * dismissals to the matching call* methods, while cache and tick events are only logged or
 * ignored. showAd hands the host container to the ad, receiveBidResult reports the auction
 * outcome, and onDestroy destroys the ad and clears the field.
 */
package com.alratec.ad.gromore;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.alratec.ad.SplashAd;
import com.alratec.ad.SplashAdListener;
import com.alratec.ad.utils.ThreadUtils;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class OctopusSplashLoader extends MediationCustomSplashLoader {
    private static final String TAG = OctopusSplashLoader.class.getSimpleName();
    /**
     * Assigned only inside load's runnable, and read from isReadyCondition's callable, the
     * listener, showAd, receiveBidResult and onDestroy.
     */
    private SplashAd splashAd;

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Query readiness on the SDK's thread and wait at most 500 ms for the answer
        Future<MediationConstant.AdIsReadyStatus> submit = ThreadUtils.ab(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() {
                // A null ad, before load's runnable has run or after onDestroy, counts as not
                // ready.
                if (splashAd != null && splashAd.aq()) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                }
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        });
        try {
            // Waits at most 500 ms. A timeout, interruption or failure lands in the catch, and the
            // method then answers not ready, never null.
            MediationConstant.AdIsReadyStatus adIsReadyStatus = submit.get(500, TimeUnit.MILLISECONDS);
            if (null != adIsReadyStatus) {
                return adIsReadyStatus;
            }
        } catch (Exception e) {
            Log.e("OctopusAd", "Catch An Exception: " + e.getMessage());
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        ThreadUtils.ac(new Runnable() {
            @Override
            public void run() {
                // The listener reads the splashAd field rather than a local, so onAdLoaded uses
                // whatever ad the field holds at the moment it fires.
                SplashAdListener listener = new SplashAdListener() {

                    @Override
                    public void onAdLoaded() {
                        Log.i(TAG, "onAdLoaded");
                        // In client bidding the value from am() is reported as the price, with a
                        // negative such as -3 raised to 0; otherwise the success carries no price.
                        if (isClientBidding()) {
                            double ecpm = splashAd.am();
                            if (ecpm < 0) {
                                ecpm = 0;
                            }
                            Log.i(TAG, "ecpm:" + ecpm);
                            callLoadSuccess(ecpm);
                        } else {
                            callLoadSuccess();
                        }
                    }

                    @Override
                    public void ab() {
                        Log.i(TAG, "onAdShown");
                        callSplashAdShow();
                    }

                    @Override
                    public void onAdClosed() {
                        Log.i(TAG, "onAdClosed");
                        callSplashAdDismiss();
                    }

                    @Override
                    public void aa(int code) {
                        Log.i(TAG, "onAdFailedToLoad:" + code);
                        // The code is reused as the message text, as in the reward loader.
                        callLoadFail(code, code + "");
                    }

                    @Override
                    public void ac(boolean b) {
                        // Cache completion is only logged; its flag is ignored and nothing is
                        // forwarded.
                        Log.i(TAG, "onAdCacheLoaded");
                    }

                    @Override
                    public void onAdClicked() {
                        Log.i(TAG, "onAdClicked");
                        callSplashAdClicked();
                    }

                    @Override
                    public void onAdTick(long l) {
                    }
                };
                splashAd = new SplashAd(context.getApplicationContext(), serviceConfig.getADNNetworkSlotId(), listener);
                splashAd.at(true);
            }
        });
    }

    @Override
    public void showAd(ViewGroup container) {
        Log.e(TAG, "showAd");
        // With no ad yet, after destroy, or with a null container, nothing is shown.
        if (splashAd != null && container != null) {
            splashAd.a1(container);
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> mediaExtraInfo) {
        super.receiveBidResult(win, winnerPrice, loseReason, mediaExtraInfo);
        Log.d(TAG, "receiveBidResult: win: " + win + ", winnerPrice: " + winnerPrice
                + ", loseReason: " + loseReason + ", extra: " + mediaExtraInfo);
        ///注意在返回媒体竞败的情况下也回传了竞败胜出价格
        if (splashAd != null) {
            // A win passes 0 to ab. A loss passes the winner price truncated to int, so 8.7
            // becomes 8, with fixed code and reason strings.
            if (win) {
                splashAd.ab(0);//竞胜
            } else {
                splashAd.ag((int) winnerPrice, "1002", "OTHER");
            }
        }
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "SplashAd onDestroy");
        if (splashAd != null) {
            splashAd.destroy();
            // Cleared after destroy, so a repeat onDestroy and any later showAd or bid result skip
            // the ad.
            splashAd = null;
        }
        super.onDestroy();
    }

}
