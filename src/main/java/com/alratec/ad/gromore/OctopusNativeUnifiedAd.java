/*
 * Adapts one loaded native ad response into the self-rendered native ad object that the mediation
 * layer expects. The constructor does all the mapping at once. It reports the response price as
 * the bidding price, picks an image mode from the JSON extra and translates the interaction type.
 * It then copies compliance info and the text and image fields, each only when present.
 * registerView later wires the host's views to a listener whose callbacks are forwarded as show,
 * click, render-failure and dislike events, and destroyNativeAd releases the native ad once,
 * whether reached from a close callback or from onDestroy.
 */
package com.alratec.ad.gromore;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.alratec.ad.NativeAd;
import com.alratec.ad.NativeAdResponse;
import com.alratec.ad.internal.nativead.NativeAdEventListener;
import com.alratec.ad.model.ComplianceInfo;

import java.util.List;

import org.json.JSONObject;

public class OctopusNativeUnifiedAd extends MediationCustomNativeAd {

    private static final String TAG = OctopusNativeUnifiedAd.class.getSimpleName();
    /**
     * Set to null once destroyed, so a second destroyNativeAd call finds nothing to release.
     */
    private NativeAd nativeAd;
    /**
     * Stays null when the constructor received a null response, because the constructor returns
     * before this assignment.
     */
    private NativeAdResponse nativeAdResponse;

    private static final int IMAGE_TYPE_ONE = 1;
    private static final int IMAGE_TYPE_TWO = 2;

    public OctopusNativeUnifiedAd(NativeAd nativeAd, NativeAdResponse nativeAdResponse, String extra) {
        this.nativeAd = nativeAd;
        // With no response nothing can be mapped, so a render failure is reported and the object
        // is left without price, title or images.
        if (nativeAdResponse == null) {
            callRenderFail(null, 9999, "Octopus NativeAdResponse == null");
            return;
        }
        double ecpm = nativeAdResponse.getPrice();
        Log.i(TAG, "ecpm:" + ecpm);
        // The raw price is passed on unchanged here, unlike the loaders, which raise negative
        // prices to zero.
        setBiddingPrice(ecpm);
        this.nativeAdResponse = nativeAdResponse;
        setExpressAd(false);

        // The default of 2 survives only when extra is empty or fails to parse. A parsed object
        // without image_type gives optInt's 0, which falls to the default branch. For example,
        // {"image_type":1} gives image mode 2, while {} or unparsable text gives image mode 3.
        int imageType = IMAGE_TYPE_TWO;
        if (!TextUtils.isEmpty(extra)) {
            try {
                imageType = new JSONObject(extra).optInt("image_type");
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }

        Log.i(TAG, "imageType:" + imageType);

        switch (imageType) {
            case IMAGE_TYPE_ONE:
                setAdImageMode(2);
                break;
            case IMAGE_TYPE_TWO:
                setAdImageMode(3);
                break;
            default:
                setAdImageMode(3);
                break;
        }

        // Map the Octopus interaction type onto the mediation interaction type
        if (nativeAdResponse.getInteractionType() == 2) {
            setInteractionType(4);
        } else if (nativeAdResponse.getInteractionType() == 4) {
            setInteractionType(3);
        } else {
            // Any other response value, such as 0 or 1, is reported as -1, just as 2 becomes 4 and
            // 4 becomes 3 above.
            setInteractionType(-1);
        }

        ComplianceInfo complianceInfo = nativeAdResponse.getComplianceInfo();
        // App info is attached only when compliance info exists; otherwise no app details are set.
        if (complianceInfo != null)
            setNativeAdAppInfo(buildAppInfo(complianceInfo));

        // Each text or URL field below is copied only when non-empty, so a null or empty value
        // leaves that field unset rather than blanking it.
        if (!TextUtils.isEmpty(this.nativeAdResponse.getTitle())) {
            setTitle(this.nativeAdResponse.getTitle());
        }

        if (!TextUtils.isEmpty(this.nativeAdResponse.getDescription())) {
            setDescription(this.nativeAdResponse.getDescription());
        }

        if (!TextUtils.isEmpty(this.nativeAdResponse.getImageUrl())) {
            setImageUrl(this.nativeAdResponse.getImageUrl());
        }

        if (!TextUtils.isEmpty(this.nativeAdResponse.getButtonText())) {
            setActionText(this.nativeAdResponse.getButtonText());
        }

        if (!TextUtils.isEmpty(this.nativeAdResponse.getIconUrl())) {
            setIconUrl(this.nativeAdResponse.getIconUrl());
        }

    }

    /**
     * Copies six compliance values into the mediation app-info object, one setter each. The
     * constructor's null check ensures the argument is non-null here.
     */
    private static MediationNativeAdAppInfo buildAppInfo(ComplianceInfo complianceInfo) {
        MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
        appInfo.setAppName(complianceInfo.ab());
        appInfo.setAuthorName(complianceInfo.ad());
        appInfo.setVersionName(complianceInfo.ac());
        appInfo.setPermissionsUrl(complianceInfo.af());
        appInfo.setPrivacyAgreement(complianceInfo.ag());
        appInfo.setFunctionDescUrl(complianceInfo.ae());
        return appInfo;
    }

    @Override
    public boolean hasDislike() {
        return false;
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "NativeUnifiedAd onDestroy");
        // The native ad is released before the superclass runs its own teardown.
        destroyNativeAd();
        super.onDestroy();
    }

    /**
     * Idempotent: once onAdClose has destroyed the ad, a later onDestroy finds null and skips the
     * destroy call.
     */
    public void destroyNativeAd() {
        if (nativeAd != null) {
            Log.i(TAG, "destroyNativeAd");
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> nonClickableViews, MediationViewBinder mediationViewBinder) {
        // The superclass receives the lists before the creative views are merged in, while the
        // merged click list is what reaches au below.
        super.registerView(activity, container, clickViews, creativeViews, nonClickableViews, mediationViewBinder);
        if (clickViews != null && creativeViews != null) {
            // This mutates the caller's clickViews list so that creative views are registered as
            // clickable too. A null list on either side skips the merge.
            clickViews.addAll(creativeViews);
        }
        // With a null container no listener is attached, so none of the show, click, close or
        // render events below are ever forwarded.
        if (container != null) {
            NativeAdEventListener listener = new NativeAdEventListener() {
                @Override
                public void onAdClose() {
                    Log.i(TAG, "onAdClose");
                    // Closing is reported as a dislike with code 0 and an empty reason, and then
                    // the native ad is released.
                    callDislikeSelected(0, "");
                    destroyNativeAd();
                }

                @Override
                public void aa(int errorCode) {
                    Log.i(TAG, "onAdRenderFailed");
                    // The error code is forwarded as given, with a fixed message.
                    callRenderFail(null, errorCode, "render fail");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "onAdClick");
                    callAdClick();
                }

                @Override
                public void onADExposed() {
                    Log.i(TAG, "onADExposed");
                    callAdShow();
                }
            };
            nativeAdResponse.au(container, clickViews, listener);
        }
    }

}
