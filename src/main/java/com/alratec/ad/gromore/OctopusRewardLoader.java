/*
 * Bridges a reward video ad into the mediation layer's custom reward loader. load hands creation
 * and loading to ThreadUtils.ac, so the rewardVideoAd field is set only once that runnable runs.
 * Until then isReadyCondition reports not ready and showAd does nothing. The listener built there
 * turns each ad event into the matching call* callback, adding a clamped price on load when
 * bidding is client-side. receiveBidResult reports the auction outcome back to the ad, and
 * onDestroy destroys it and clears the field so that later calls become no-ops.
 */
package com.alratec.ad.gromore;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.alratec.ad.RewardItem;
import com.alratec.ad.RewardVideoAd;
import com.alratec.ad.RewardVideoAdListener;
import com.alratec.ad.utils.ThreadUtils;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class OctopusRewardLoader extends MediationCustomRewardVideoLoader {
    private static final String TAG = OctopusRewardLoader.class.getSimpleName();

    /**
     * Written inside load's runnable and read by isReadyCondition's callable, the listener,
     * showAd, receiveBidResult and onDestroy.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * True only for bidding type 1; it decides whether a load success carries a price.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Query readiness on the SDK's thread and wait at most 500 ms for the answer
        Future<MediationConstant.AdIsReadyStatus> submit = ThreadUtils.ab(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() {
                // A null field, meaning load's runnable has not run yet or onDestroy already ran,
                // counts as not ready.
                if (rewardVideoAd != null && rewardVideoAd.ad()) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                }
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        });
        try {
            // get blocks the caller. If the callable has not finished within 500 ms, the
            // TimeoutException is caught and the answer is not ready, as it also is for an
            // interruption or for a failure inside the callable.
            MediationConstant.AdIsReadyStatus adIsReadyStatus = submit.get(500, TimeUnit.MILLISECONDS);
            if (null != adIsReadyStatus) {
                return adIsReadyStatus;
            }
        } catch (Exception e) {
            Log.e("OctopusAd", "Catch An Exception: " + e.getMessage());
        }
        // Reached on any exception and on a null result, so this method never returns null.
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        // The work is queued rather than done here, so load returns before the ad object exists.
        ThreadUtils.ac(new Runnable() {
            @Override
            public void run() {
                // 创建激励视频广告实例
                rewardVideoAd = new RewardVideoAd(context.getApplicationContext(), serviceConfig.getADNNetworkSlotId(), new RewardVideoAdListener() {

                    @Override
                    public void ab(int code) {
                        Log.i(TAG, "onRewardVideoAdFailedToLoad:" + code);
                        // The numeric code doubles as the message text; for example, code 40001 is
                        // reported as 40001 with the message "40001".
                        callLoadFail(code, code + "");
                    }

                    @Override
                    public void ah() {
                        Log.i(TAG, "onRewardVideoAdLoaded");
                        // When the mediation side bids on the client, the ad's price goes with the
                        // success. A negative price such as -1 is raised to 0, while 12.5 passes
                        // unchanged.
                        if (isClientBidding()) {
                            double ecpm = rewardVideoAd.getPrice();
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
                    public void af(boolean isEquity) {
                        Log.i(TAG, "onRewardVideoCached");
                        // The boolean argument is ignored; only the cache event is forwarded.
                        callAdVideoCache();
                    }

                    @Override
                    public void ag() {
                        Log.i(TAG, "onRewardVideoAdShown");
                        callRewardVideoAdShow();
                    }

                    @Override
                    public void aa() {
                        Log.i(TAG, "onRewardVideoAdClicked");
                        callRewardVideoAdClick();
                    }

                    @Override
                    public void ae(RewardItem rewardItem) {
                        Log.i(TAG, "onRewarded:" + rewardItem.getAmount() + "==" + rewardItem.getType());
                        // Verification always succeeds with amount 0, an empty name and no custom
                        // data, whatever amount and type the RewardItem carried; those values are
                        // only logged.
                        callRewardVideoRewardVerify(new MediationRewardItem() {
                            @Override
                            public boolean rewardVerify() {
                                return true;
                            }

                            @Override
                            public float getAmount() {
                                return 0;
                            }

                            @Override
                            public String getRewardName() {
                                return "";
                            }

                            @Override
                            public Map<String, Object> getCustomData() {
                                return null;
                            }
                        });
                    }

                    @Override
                    public void ac() {
                        // 激励广告视频播放完成回调
                        Log.i(TAG, "onRewardVideoAdComplete");
                        callRewardVideoComplete();
                    }

                    @Override
                    public void ad() {
                        Log.i(TAG, "onRewardVideoAdClosed");
                        callRewardVideoAdClosed();
                    }
                });
                // With a null slot neither the user ID nor the extra is applied, but aj(true) and
                // loadAd still run.
                if (adSlot != null) {
                    if (!TextUtils.isEmpty(adSlot.getUserID())) {
                        rewardVideoAd.ao(adSlot.getUserID());
                    }
                    String extra = "";
                    // The value under the octopus key of the mediation extra map takes priority
                    // and must be a String for this cast; when present and non-empty, getExt is
                    // never consulted.
                    if (adSlot.getMediationAdSlot() != null && adSlot.getMediationAdSlot().getExtraObject() != null) {
                        if (adSlot.getMediationAdSlot().getExtraObject().containsKey("octopus")) {
                            extra = (String) adSlot.getMediationAdSlot().getExtraObject().get("octopus");
                        }
                    }

                    // Falls back to the slot's ext string only when the octopus value is missing
                    // or empty; if both are empty, al receives "".
                    if (TextUtils.isEmpty(extra) && !TextUtils.isEmpty(adSlot.getExt())) {
                        extra = adSlot.getExt();
                    }

                    rewardVideoAd.al(extra);
                }
                rewardVideoAd.aj(true);
                // 加载广告
                rewardVideoAd.loadAd();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        Log.i(TAG, "Octopus show");
        // Calls made before load's runnable has run, after onDestroy, or with a null activity do
        // nothing.
        if (rewardVideoAd != null && activity != null) {
            rewardVideoAd.show(activity);
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> mediaExtraInfo) {
        super.receiveBidResult(win, winnerPrice, loseReason, mediaExtraInfo);
        Log.d(TAG, "receiveBidResult: win: " + win + ", winnerPrice: " + winnerPrice
                + ", loseReason: " + loseReason + ", extra: " + mediaExtraInfo);
        ///注意在返回媒体竞败的情况下也回传了竞败胜出价格
        if (rewardVideoAd != null) {
            // A won auction passes 0 to ab. A lost one passes the winner price truncated to int,
            // so 12.9 becomes 12, together with fixed code and reason strings.
            if (win) {
                rewardVideoAd.ab(0);//竞胜
            } else {
                rewardVideoAd.ag((int) winnerPrice, "1002", "OTHER");
            }
        }
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "RewardVideoAd onDestroy");
        // Clearing the field afterwards turns a repeat destroy and any later showAd or bid result
        // into no-ops.
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
            rewardVideoAd = null;
        }
        super.onDestroy();
    }

}
