package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for utilcode's ThreadUtils (the real artifact can't join the build: its ProcessUtils and
 * SizeUtils lack the obfuscated members the app calls). Called members only.
 */
public final class ThreadUtils {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private ThreadUtils() {}

  /** Runs the runnable on the main thread after the delay. */
  public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
    MAIN.postDelayed(runnable, delayMillis);
  }
}
