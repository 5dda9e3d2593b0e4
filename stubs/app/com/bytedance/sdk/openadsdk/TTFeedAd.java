package com.bytedance.sdk.openadsdk;

import android.view.View;
import java.util.List;
import java.util.Map;

/** Stand-in for the Pangle/GroMore SDK's feed ad: the members the app reads (see {@link TTAdSdk}). */
public interface TTFeedAd {
    Map<String, Object> getMediaExtraInfo();

    int getInteractionType();

    ComplianceInfo getComplianceInfo();

    View getAdView();

    String getTitle();

    String getDescription();

    List<TTImage> getImageList();
}
