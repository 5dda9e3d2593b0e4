package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.qq.e.ads.AbstractAD;
import com.qq.e.comm.pi.RVADI;
import com.qq.e.comm.plugin.uy;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the GDT ad SDK's reward video ad (see {@code GDTAdSdk}). {@link #loadAD} answers its listener
 * on the main thread; the ad's raw JSON (id, title, description of the position) sits inside the ad as the SDK
 * keeps it. {@link #showAD} plays the video at once: show, click, reward, close. The stand-in serves no priced
 * ad: 0.
 */
public class RewardVideoAD extends AbstractAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
        JSONObject json = new JSONObject();
        try {
            json.put("id", posId).put("txt", "GDT reward video " + posId).put("desc", "stand-in ad");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        delegate = new Delegate(new Adi(new uy(json)));
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(listener::onADLoad);
    }

    public void showAD(Activity activity) {
        listener.onADShow();
        listener.onADClick();
        // The reward's map is always empty in this stub, while the SDK puts the reward's details,
        // such as its transaction id, in it.
        listener.onReward(new HashMap<>());
        listener.onADClose();
    }

    public int getECPM() {
        return 0;
    }

    private static final class Delegate {
        private final RVADI adi;

        Delegate(RVADI adi) {
            this.adi = adi;
        }
    }

    private static final class Adi implements RVADI {
        private final uy material;

        Adi(uy material) {
            this.material = material;
        }
    }
}
