package com.blankj.utilcode.util;

import android.content.res.Resources;

/**
 * Stand-in for utilcode's SizeUtils: the app calls dp2px under an obfuscated name ({@code ab})
 * that no published release has. Called members only.
 */
public final class SizeUtils {
    private SizeUtils() {}

    /** dp to pixels, rounded. */
    public static int ab(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
