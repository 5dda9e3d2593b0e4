package com.alratec.ad;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the Octopus SDK's reward video ad (see {@link Octopus}). */
public class RewardVideoAd extends BaseAd {
    private final RewardVideoAdListener listener;
    private String userId;
    private String extra;
    private boolean option;

    public RewardVideoAd(Context context, String slotId, RewardVideoAdListener listener) {
        super(context, slotId);
        this.listener = listener;
    }

    /** The user the reward is for. */
    public void ao(String userId) {
        this.userId = userId;
    }

    /** The app's extra data for the reward callback. */
    public void al(String extra) {
        this.extra = extra;
    }

    /** A play option set before loading; kept. */
    public void aj(boolean on) {
        option = on;
    }

    public void loadAd() {
        answer(() -> {
            listener.ah();
            listener.af(false);
        });
    }

    /** Whether the loaded ad may be shown. */
    public boolean ad() {
        return ready();
    }

    public double getPrice() {
        return price();
    }

    public void show(Activity activity) {
        shown = true;
        MAIN.post(() -> {
            listener.ag();
            listener.aa();
            listener.ac();
            listener.ae(new RewardItem(0, ""));
            listener.ad();
        });
    }
}
