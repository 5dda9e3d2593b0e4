package com.alratec.ad.internal.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Stand-in for the Octopus SDK's view helpers (see {@code Octopus}). */
public final class ViewUtil {
    private ViewUtil() {
    }

    /** The Activity behind a Context, or null. */
    public static Activity am(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
