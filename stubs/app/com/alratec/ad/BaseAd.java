package com.alratec.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** What every Octopus stand-in ad has (see {@link Octopus}): its slot, load state and bid notices. */
abstract class BaseAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    final Context context;
    final String slotId;
    boolean loaded;
    boolean shown;
    boolean destroyed;

    BaseAd(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    /** The ad's price; the request carries none, so 0. */
    double price() {
        return 0;
    }

    boolean ready() {
        return loaded && !shown && !destroyed;
    }

    /** Runs the load's answer on the main thread unless the ad is destroyed by then. */
    void answer(Runnable listenerCalls) {
        MAIN.post(() -> {
            if (!destroyed) {
                loaded = true;
                listenerCalls.run();
            }
        });
    }

    /** Tells the network the ad won the bidding. */
    public void ab(int price) {
        Log.d("Octopus", slotId + " won at " + price);
    }

    /** Tells the network the ad lost the bidding to the given price. */
    public void ag(int winnerPrice, String lossCode, String winnerName) {
        Log.d("Octopus", slotId + " lost to " + winnerName + " at " + winnerPrice + " (" + lossCode + ")");
    }

    public void destroy() {
        destroyed = true;
    }
}
