package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the GDT ad SDK's self-rendered native ad (see {@code GDTAdSdk}); {@link NativeUnifiedAD} loads
 * one. The members an ad of another source needn't have default to nothing.
 */
public interface NativeUnifiedADData {
    int getECPM();

    Map<String, Object> getExtraInfo();

    /** The state of the advertised app: 0 not installed, 1 installed, 8 downloaded, ... */
    int getAppStatus();

    default String getTitle() {
        return null;
    }

    default void setNativeAdEventListener(NativeADEventListener listener) {
    }

    /** Binds the ad to the app's views: the ad is then exposed, and a click on one of clickViews is its click. */
    default void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params,
                              List<View> clickViews) {
    }
}
