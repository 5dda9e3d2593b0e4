package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import java.util.List;

/**
 * Stand-in for the GroMore mediation's native ad of a custom ad network (see
 * {@link MediationCustomNativeLoader}): it holds the assets the network sets and reports its events
 * to the log.
 */
public abstract class MediationCustomNativeAd {
    /**
     * The setters only store these fields and nothing here reads them back, whereas the real
     * mediation SDK uses them to fill the ad it shows.
     */
    private double biddingPrice;
    private boolean expressAd;
    private int adImageMode;
    private int interactionType;
    private MediationNativeAdAppInfo nativeAdAppInfo;
    private String title;
    private String description;
    private String imageUrl;
    private String actionText;
    private String iconUrl;

    public void render() {
    }

    public View getExpressView() {
        return null;
    }

    public boolean hasDislike() {
        return false;
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             List<View> nonClickableViews, MediationViewBinder viewBinder) {
    }

    public void onDestroy() {
    }

    public final void setBiddingPrice(double biddingPrice) {
        this.biddingPrice = biddingPrice;
    }

    public final void setExpressAd(boolean expressAd) {
        this.expressAd = expressAd;
    }

    public final void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    public final void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public final void setNativeAdAppInfo(MediationNativeAdAppInfo nativeAdAppInfo) {
        this.nativeAdAppInfo = nativeAdAppInfo;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public final void callRenderSuccess(float width, float height) {
        report("render success " + width + "x" + height);
    }

    public final void callRenderFail(View view, int code, String message) {
        report("render fail " + code + " " + message);
    }

    public final void callAdShow() {
        report("show");
    }

    public final void callAdClick() {
        report("click");
    }

    public final void callDislikeSelected(int position, String reason) {
        report("dislike " + position + " " + reason);
    }

    /**
     * Every event call ends here and is only logged; the real mediation SDK hands these events on
     * to itself and to the app's listeners.
     */
    private void report(String event) {
        Log.d("TTMediationSDK", getClass().getSimpleName() + ": " + event);
    }
}
