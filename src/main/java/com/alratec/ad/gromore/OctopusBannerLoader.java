/*
 * Adapts a banner ad from the com.alratec.ad SDK to the mediation framework's custom banner
 * loader. The mediation layer calls load, which builds a BannerAd inside a runnable handed to
 * ThreadUtils.ac, and the load listener reports success or failure back. On success,
 * bindAdResponse wires the response's click, render-failure, close and exposure events to the
 * banner callbacks and stores the response's view for getAdView. receiveBidResult forwards auction
 * outcomes to the same BannerAd, and onDestroy releases it, so both act only while bannerAd is
 * non-null.
 */
package com.alratec.ad.gromore;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.alratec.ad.BannerAd;
import com.alratec.ad.BannerAdListener;
import com.alratec.ad.NativeAdResponse;
import com.alratec.ad.internal.nativead.NativeAdEventListener;
import com.alratec.ad.internal.utilities.ViewUtil;
import com.alratec.ad.utils.ThreadUtils;

import java.util.Map;

public class OctopusBannerLoader extends MediationCustomBannerLoader {

    private static final String TAG = "OctopusBannerLoader";

    /**
     * Stays null until bindAdResponse runs, so getAdView returns null before a successful bind.
     */
    private View adView;
    /**
     * Created in the load runnable and cleared in onDestroy; the load callback and
     * receiveBidResult both check it against null.
     */
    private BannerAd bannerAd;

    /**
     * Only a bidding type of 1 counts as client bidding, which makes the load callback report a
     * price; any other value reports success without one.
     */
    public boolean isClientBidding() {
        return this.getBiddingType() == 1;
    }

    @Override
    public void load(final Context context, AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        ThreadUtils.ac(new Runnable() {
            @Override
            public void run() {
                // A null config ends the load with the adapter's own code 9999 before any ad
                // object is created.
                if (serviceConfig == null) {
                    callLoadFail(9999, "mediationCustomServiceConfig == null");
                    return;
                }

                bannerAd = new BannerAd(context.getApplicationContext(), serviceConfig.getADNNetworkSlotId(), new BannerAdListener() {
                    @Override
                    public void ab(NativeAdResponse nativeAdResponse) {
                        Log.i(TAG, "onAdLoaded");
                        if (isClientBidding()) {
                            // Negative prices are clamped before being reported, so -1 is sent as
                            // 0 while 5.0 passes unchanged.
                            double ecpm = bannerAd.ak();
                            if (ecpm < 0) {
                                ecpm = 0;
                            }
                            Log.e(TAG, "ecpm:" + ecpm);
                            callLoadSuccess(ecpm);
                        } else {
                            callLoadSuccess();
                        }

                        // Binding runs only after success has already been reported, and only when
                        // bannerAd is still set and its ao() check passes; otherwise adView stays
                        // null.
                        if (bannerAd != null && bannerAd.ao()) {
                            nativeAdResponse.a4(ViewUtil.am(context));
                            bindAdResponse(nativeAdResponse);
                        }
                    }

                    @Override
                    public void aa(int errorCode) {
                        Log.i(TAG, "onAdFailed:" + errorCode);
                        callLoadFail(errorCode, String.valueOf(errorCode));
                    }
                });
                // The listener is passed to the constructor, so it is registered before these two
                // calls are made.
                bannerAd.aq(true);
                bannerAd.ap();
            }
        });
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "BannerAd onDestroy");
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        super.onDestroy();
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        Log.d(TAG, "receiveBidResult: win: " + win + ", winnerPrice: " + winnerPrice + ", loseReason: " + loseReason + ", extra: " + extra);
        if (bannerAd != null) {
            // A win passes 0 to ab; a loss passes the winning price truncated to int, e.g. 12.9
            // becomes 12, with the fixed strings "1002" and "OTHER".
            if (win) {
                bannerAd.ab(0);
            } else {
                bannerAd.ag((int) winnerPrice, "1002", "OTHER");
            }
        }
    }

    /**
     * Does nothing on a null response; the listener is registered before the view is read, and a
     * render failure is reported through callLoadFail.
     */
    public void bindAdResponse(NativeAdResponse nativeAdResponse) {
        if (nativeAdResponse == null) {
            return;
        }

        nativeAdResponse.ag(new NativeAdEventListener() {
            @Override
            public void onAdClick() {
                Log.i(TAG, "onAdClick");
                callBannerAdClick();
            }

            @Override
            public void aa(int errorCode) {
                Log.i(TAG, "onAdRenderFailed:" + errorCode);
                callLoadFail(errorCode, String.valueOf(errorCode));
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "onAdClose");
                callBannerAdClosed();
            }

            @Override
            public void onADExposed() {
                Log.i(TAG, "onADExposed");
                callBannerAdShow();
            }
        });

        adView = nativeAdResponse.a7();

    }
}
