package androidx.core.app;

import android.app.NotificationChannel;

/**
 * Stand-in for an androidx.core helper that the app calls under an obfuscated name no release has.
 * Called members only.
 */
public final class a1_2 {
  private a1_2() {}

  /** A notification channel with the given id, user-visible name and importance (API 26+). */
  public static NotificationChannel aa(String id, CharSequence name, int importance) {
    return new NotificationChannel(id, name, importance);
  }
}
