package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;
import java.util.Map;

/** Stand-in for the GDT ad SDK's reward video listener (see {@code GDTAdSdk}). */
public interface RewardVideoADListener {
    void onADLoad();

    void onADShow();

    void onADClick();

    void onReward(Map<String, Object> extra);

    void onADClose();

    void onError(AdError error);
}
