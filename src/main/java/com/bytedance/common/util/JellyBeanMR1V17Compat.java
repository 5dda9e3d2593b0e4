/*
 * Static facade over location fix time, default WebView user agent, WebView scale and the
 * media-gesture setting, using one implementation object made at class load. The active
 * implementation calls the framework methods and catches failures, printing the stack trace and
 * returning a neutral value. Its base class returns the plain fix time, null for the user agent, a
 * guarded scale, and does nothing for the media setting.
 */
package com.bytedance.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.location.Location;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class JellyBeanMR1V17Compat {
    /**
     * One millisecond is 1,000,000 nanoseconds.
     */
    private static final long NANOS_PER_MILLI = 1000000L;
    /**
     * Shared implementation for every static call; created once when the class loads.
     */
    private static BaseImpl impl = new JellyBeanMR1V17Compat.V17Impl();
    static final boolean FALLBACK_ENABLED = false;

    public JellyBeanMR1V17Compat() {
    }

    public static long getLocationTime(Location location) {
        return impl.getLocationTime(location);
    }

    public static String getDefaultUserAgent(Context context) {
        return impl.getDefaultUserAgent(context);
    }

    public static float getWebViewScale(WebView webView) {
        return impl.getWebViewScale(webView);
    }

    public static void setMediaPlaybackGestureRequired(WebSettings settings, boolean required) {
        impl.setMediaPlaybackGestureRequired(settings, required);
    }

    private static class BaseImpl {
        private BaseImpl() {
        }

        /**
         * Fix time is UTC milliseconds since the epoch.
         */
        public long getLocationTime(Location location) {
            return location.getTime();
        }

        /**
         * Base path cannot supply a user agent, so callers must handle null.
         */
        public String getDefaultUserAgent(Context context) {
            return null;
        }

        /**
         * Null view or a failing getScale both give 1.0, meaning unscaled.
         */
        public float getWebViewScale(WebView webView) {
            if (webView == null) {
                return 1.0F;
            } else {
                try {
                    return webView.getScale();
                } catch (Exception e) {
                    e.printStackTrace();
                    return 1.0F;
                }
            }
        }

        /**
         * No-op: the media gesture setting is left as it is.
         */
        public void setMediaPlaybackGestureRequired(WebSettings settings, boolean required) {
        }
    }

    @TargetApi(17)
    private static class V17Impl extends BaseImpl {
        private V17Impl() {
            super();
        }

        @Override
        public long getLocationTime(Location location) {
            return location.getTime();
        }

        @Override
        public String getDefaultUserAgent(Context context) {
            try {
                // Static framework call that needs a context; any Throwable gives null, so callers
                // still must handle a missing value.
                return WebSettings.getDefaultUserAgent(context);
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public float getWebViewScale(WebView webView) {
            if (webView == null) {
                return 1.0F;
            } else {
                try {
                    // Returns the current zoom factor, for example 1.5 at 150 percent; a thrown
                    // exception falls back to 1.0.
                    return webView.getScale();
                } catch (Exception e) {
                    e.printStackTrace();
                    return 1.0F;
                }
            }
        }

        @Override
        public void setMediaPlaybackGestureRequired(WebSettings settings, boolean required) {
            try {
                // When true, media in pages waits for a user gesture before playing; failures are
                // printed and ignored.
                settings.setMediaPlaybackRequiresUserGesture(required);
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }
}
