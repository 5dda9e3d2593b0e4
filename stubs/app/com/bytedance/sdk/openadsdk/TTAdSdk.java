package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Pangle/GroMore ad SDK (an outside ad service that can't be had here). Its ad
 * manager loads ads without a network: a load answers on the main thread through the SDK's own
 * listener with a plain ad object, and showing that ad reports show, click, video complete, reward
 * and close through the ad's listener. No price is carried by the request, so an ad's eCPM is 0.
 */
public final class TTAdSdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final TTAdManager AD_MANAGER = new PlainAdManager();

    private static TTAdConfig config;
    private static boolean ready;

    private TTAdSdk() {
    }

    /** What {@link #start} reports: the SDK is ready, or why it is not. */
    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Starts the SDK set up by {@link #init}; it answers on the main thread, a failure when init was not called or had no app id. */
    public static void start(final Callback callback) {
        MAIN.post(() -> {
            if (config == null || config.getAppId() == null || config.getAppId().isEmpty()) {
                callback.fail(4000, "app id is missing");
            } else {
                ready = true;
                callback.success();
            }
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    private static final class PlainAdManager implements TTAdManager {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new PlainAdNative();
        }

        @Override
        public String getPluginVersion() {
            // A fixed string here, while the real ad manager returns the version of the SDK plugin
            // it has loaded.
            return "stand-in";
        }
    }

    private static final class PlainAdNative implements TTAdNative {
        @Override
        public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
            // Every load succeeds here, with no network request, and the slot is ignored: onError
            // is never called, unlike the real SDK, which fetches an ad and reports failures such
            // as no fill through onError.
            final PlainRewardVideoAd ad = new PlainRewardVideoAd();
            MAIN.post(() -> {
                listener.onRewardVideoAdLoad(ad);
                ad.ready = true;
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            });
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
            // As with the reward video, this load always succeeds and ignores the slot.
            final PlainFullScreenVideoAd ad = new PlainFullScreenVideoAd();
            MAIN.post(() -> {
                listener.onFullScreenVideoAdLoad(ad);
                ad.ready = true;
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            });
        }
    }

    /** What a loaded ad of either kind holds: its request id, readiness and price info. */
    private abstract static class PlainAd implements MediationBaseManager {
        final String requestId = UUID.randomUUID().toString();
        final Map<String, Object> mediaExtraInfo = new HashMap<>();
        boolean ready;
        boolean shown;

        PlainAd() {
            mediaExtraInfo.put("request_id", requestId);
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public MediationAdEcpmInfo getBestEcpm() {
            return new MediationAdEcpmInfo("0", requestId);
        }

        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            return shown ? new MediationAdEcpmInfo("0", requestId) : null;
        }
    }

    private static final class PlainRewardVideoAd extends PlainAd implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;

        @Override
        public MediationBaseManager getMediationManager() {
            return this;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return mediaExtraInfo;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * Ignored here, while the real SDK reports a download ad's app download progress to this
         * listener.
         */
        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            ready = false;
            shown = true;
            final RewardAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            MAIN.post(() -> {
                l.onAdShow();
                // A click is reported on every show here, unlike the real SDK, which calls this
                // only when the user taps the ad.
                l.onAdVideoBarClick();
                l.onVideoComplete();
                Bundle extra = new Bundle();
                extra.putString("transId", UUID.randomUUID().toString());
                l.onRewardArrived(true, 0, extra);
                l.onAdClose();
            });
        }
    }

    private static final class PlainFullScreenVideoAd extends PlainAd implements TTFullScreenVideoAd {
        /** A loaded full-screen video may be shown within the hour, as the real SDK allows. */
        private final long expirationTimestamp = System.currentTimeMillis() + 3_600_000L;
        private FullScreenVideoAdInteractionListener listener;

        @Override
        public MediationBaseManager getMediationManager() {
            return this;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return mediaExtraInfo;
        }

        @Override
        public long getExpirationTimestamp() {
            return expirationTimestamp;
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * Ignored here, as in the reward video ad.
         */
        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            ready = false;
            shown = true;
            final FullScreenVideoAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            MAIN.post(() -> {
                l.onAdShow();
                // A click is reported on every show here too, unlike the real SDK.
                l.onAdVideoBarClick();
                l.onVideoComplete();
                l.onAdClose();
            });
        }
    }
}
