package com.bytedance.common.utility;

import android.util.Log;

/**
 * Stand-in for the ByteDance utility logger, which is not in the first commit. Called members only:
 * a debug line goes to android.util.Log under the given tag.
 */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
