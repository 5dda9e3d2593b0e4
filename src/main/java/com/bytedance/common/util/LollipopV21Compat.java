/*
 * Sets third-party cookie acceptance and mixed content mode for WebViews through one
 * implementation object made at class load. The active implementation checks for null, calls the
 * framework and prints any exception instead of throwing it. Its base class does nothing for
 * either setting.
 */
package com.bytedance.common.util;

import android.annotation.TargetApi;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class LollipopV21Compat {
    /**
     * Created once at class load; both entry points go through it.
     */
    private static BaseImpl impl = new LollipopImpl();

    public LollipopV21Compat() {
    }

    public static void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
        impl.setAcceptThirdPartyCookies(webView, accept);
    }

    public static void setMixedContentMode(WebSettings settings, int mode) {
        impl.setMixedContentMode(settings, mode);
    }

    private static class BaseImpl {
        private BaseImpl() {
        }

        public void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
        }

        public void setMixedContentMode(WebSettings settings, int mode) {
        }
    }

    @TargetApi(21)
    private static class LollipopImpl extends BaseImpl {
        private LollipopImpl() {
            super();
        }

        @Override
        public void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
            // A null view is skipped without error.
            if (webView != null) {
                try {
                    // Setting applies per WebView through the process-wide cookie manager
                    // instance.
                    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, accept);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void setMixedContentMode(WebSettings settings, int mode) {
            if (settings != null) {
                try {
                    // Mode takes the WebSettings mixed content constants: always allow, never
                    // allow, or compatibility.
                    settings.setMixedContentMode(mode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
