package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import java.util.Map;

/** Stand-in for the Pangle/GroMore SDK's full-screen video ad (see {@link TTAdSdk}). */
public interface TTFullScreenVideoAd {
    MediationBaseManager getMediationManager();

    Map<String, Object> getMediaExtraInfo();

    long getExpirationTimestamp();

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    /**
     * The SDK also has a show overload taking a scene; not declared here.
     */
    void showFullScreenVideoAd(Activity activity);

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
