/*
 * Static helpers for memory class, WebView pause and resume, zoom controls and dialog builder
 * context, each forwarded straight to framework calls in an inner class. Only the memory lookup
 * catches failures, returning -1. The pause and resume helpers skip null views. A lazily run
 * loader can cache WebView's onPause and onResume methods by reflection in static fields guarded
 * by a one-time flag.
 */
package com.bytedance.common.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Method;

public class HoneyCombV11Compat {
    /**
     * Filled only by initReflectedMethods; stays null if the lookup fails.
     */
    static Method onPauseMethod;
    static Method onResumeMethod;
    /**
     * Set before the lookup runs, so a failed lookup is not retried on later calls.
     */
    static boolean methodsLoaded;

    /**
     * Any Throwable from the framework call yields -1, which callers can treat as unknown.
     */
    public static int getLargeMemoryClass(ActivityManager manager) {
        try {
            return HoneyCombImpl.getLargeMemoryClass(manager);
        } catch (Throwable e) {
            return -1;
        }
    }

    public static void pauseWebView(WebView webView) {
        // A null view is ignored, so callers may pass a view that is already gone.
        if (webView == null) {
            return;
        }

        HoneyCombImpl.pauseWebView(webView);
    }

    public static void resumeWebView(WebView webView) {
        if (webView == null) {
            return;
        }

        HoneyCombImpl.resumeWebView(webView);
    }

    public static void setDisplayZoomControls(WebSettings webSettings, boolean value) {
        HoneyCombImpl.setDisplayZoomControls(webSettings, value);
    }

    private static void initReflectedMethods() {
        if (!methodsLoaded) {
            // Flag first: even if getMethod throws, the method fields stay null and the lookup is
            // not attempted again.
            methodsLoaded = true;

            try {
                onPauseMethod = WebView.class.getMethod("onPause");
                onResumeMethod = WebView.class.getMethod("onResume");
            } catch (Exception e) {
            }
        }

    }

    /**
     * Returns the builder's own context, usually the themed one the dialog will use.
     */
    public static Context getContext(Context context, AlertDialog.Builder builder) {
        return HoneyCombV11Compat.HoneyCombImpl.getContext(builder);
    }

    @TargetApi(11)
    static class HoneyCombImpl {
        public static int getLargeMemoryClass(ActivityManager activityManager) {
            // Value is in megabytes, the heap limit for apps that request a large heap.
            return activityManager.getLargeMemoryClass();
        }

        public static void pauseWebView(WebView webView) {
            webView.onPause();
        }

        public static void resumeWebView(WebView webView) {
            webView.onResume();
        }

        public static void setDisplayZoomControls(WebSettings webSettings, boolean value) {
            webSettings.setDisplayZoomControls(value);
        }

        public static Context getContext(AlertDialog.Builder builder) {
            return builder.getContext();
        }
    }
}
