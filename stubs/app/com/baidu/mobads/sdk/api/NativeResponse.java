package com.baidu.mobads.sdk.api;

import android.view.View;
import java.util.List;

/**
 * Stand-in for the Baidu ad SDK's self-rendered native ad (see {@link BDAdConfig}); {@link BaiduNativeManager}
 * loads one.
 */
public interface NativeResponse {
    /** A value of the ad's data, e.g. "act_url": the ad's action type. */
    String getAdDataForKey(String key);

    /** The ad's price level, an integer as text. */
    String getECPMLevel();

    default String getTitle() {
        return getAdDataForKey("title");
    }

    default String getDesc() {
        return getAdDataForKey("desc");
    }

    default String getIconUrl() {
        return getAdDataForKey("icon");
    }

    default String getImageUrl() {
        return getAdDataForKey("image");
    }

    /** Binds the ad to its views: reports the exposure at once and a click on any click view. */
    default void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
            AdInteractionListener listener) {
        // The Baidu SDK reports exposure only once the ad's view is actually shown, not when the
        // views are bound.
        listener.onADExposed();
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClick());
        }
    }

    /** The native ad's events. */
    interface AdInteractionListener {
        void onADExposed();

        void onAdClick();
    }
}
