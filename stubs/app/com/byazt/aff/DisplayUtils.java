package com.byazt.aff;

import android.content.Context;

/**
 * Stand-in for the ad SDK's display helper, which is not in the first commit. Called members only.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** {@code dp} in pixels of this screen, rounded. */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
