package com.orhanobut.logger;

import android.util.Log;

/**
 * Stand-in for the Logger library, whose level methods this app calls under obfuscated names that
 * no published release has. Called members only; every line goes to android.util.Log under the
 * given tag: ad = debug, ag = info, al = warn, am = verbose, aj and ae = error.
 */
public final class Logger {
  private static final String DEFAULT_TAG = "PRETTY_LOGGER";

  private Logger() {}

  /** A printer for one tag. */
  public static Printer t(String tag) {
    // This stub writes each line straight to android.util.Log, while the Logger library prints
    // only through the adapters added to it, framed with thread and caller lines by its default
    // format.
    return new Printer(tag == null ? DEFAULT_TAG : tag);
  }

  /** Logs an error under the default tag. */
  public static void ae(String message) {
    Log.e(DEFAULT_TAG, String.valueOf(message));
  }

  public static final class Printer {
    private final String tag;

    Printer(String tag) {
      this.tag = tag;
    }

    public void d(String message) {
      Log.d(tag, String.valueOf(message));
    }

    public void ad(String message) {
      d(message);
    }

    public void ag(String message) {
      Log.i(tag, String.valueOf(message));
    }

    public void al(String message) {
      Log.w(tag, String.valueOf(message));
    }

    public void am(String message) {
      Log.v(tag, String.valueOf(message));
    }

    public void aj(Throwable throwable, String message) {
      Log.e(tag, String.valueOf(message), throwable);
    }
  }
}
