/*
 * Wraps one loaded native response from the com.alratec.ad SDK as a template-rendered native ad
 * for the mediation framework. The constructor sets the bidding price and express mode and
 * registers event forwarding. render succeeds only when the response has a view, and
 * getExpressView hands that same view to the framework. A close event reports a dislike and
 * releases the NativeAd, which onDestroy also does.
 */
package com.alratec.ad.gromore;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.alratec.ad.NativeAd;
import com.alratec.ad.NativeAdResponse;
import com.alratec.ad.internal.nativead.NativeAdEventListener;

public class OctopusNativeExpressAd extends MediationCustomNativeAd {

    private final static String TAG = "OctopusNativeExpressAd";
    private NativeAd nativeAd;
    private NativeAdResponse nativeAdResponse;

    /**
     * With a null response the render failure is reported immediately and nativeAdResponse stays
     * null, so render later fails with 9999 and getExpressView returns null.
     */
    public OctopusNativeExpressAd(NativeAd nativeAd, NativeAdResponse nativeAdResponse) {
        this.nativeAd = nativeAd;

        if (nativeAdResponse == null) {
            callRenderFail(null, 9999, "Octopus NativeAdResponse == null");
            return;
        }
        // The price goes to setBiddingPrice without clamping, so a negative value reaches the
        // framework unchanged.
        double ecpm = nativeAdResponse.getPrice();
        Log.i(TAG, "ecpm:" + ecpm);
        //设置竞价 ecpm
        setBiddingPrice(ecpm);
        //模板渲染 广告样式
        setExpressAd(true);
        this.nativeAdResponse = nativeAdResponse;
        nativeAdResponse.ag(new NativeAdEventListener() {
            @Override
            public void onAdClick() {
                Log.i(TAG, "onAdClick");
                callAdClick();
            }

            @Override
            public void aa(int errorCode) {
                Log.i(TAG, "onAdRenderFailed");
                callRenderFail(null, errorCode, "render fail");
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "onAdClose");
                callDislikeSelected(0, "");
                releaseNativeAd();
            }

            @Override
            public void onADExposed() {
                Log.i(TAG, "onADExposed");
                callAdShow();
            }
        });
    }

    /**
     * The field is cleared after destroying, so a second call, for example from onDestroy after a
     * close, does nothing.
     */
    public void releaseNativeAd() {

        if (nativeAd != null) {
            Log.i(TAG, "destroyNativeAd");
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    @Override
    public void render() {
        super.render();
        Log.d(TAG, "render");
        // Both a missing response and a response without a view count as a render failure with
        // code 9999.
        if (nativeAdResponse == null || nativeAdResponse.a7() == null) {
            callRenderFail(null, 9999, "render fail");
        } else {
            callRenderSuccess(-1, -2);
        }
    }

    /**
     * 返回模板渲染view
     */
    @Override
    public View getExpressView() {
        Log.d(TAG, "getExpressView");
        if (nativeAdResponse == null) {
            return null;
        }
        return nativeAdResponse.a7();
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "NativeExpressAd onDestroy");
        releaseNativeAd();
        super.onDestroy();
    }
}
