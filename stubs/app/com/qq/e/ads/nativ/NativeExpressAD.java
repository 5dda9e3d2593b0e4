package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Collections;

/**
 * Stand-in for the GDT ad SDK's template native ad loader (see {@code GDTAdSdk}). {@link #loadAD} answers its
 * listener on the main thread with one ad view; rendering the view reports its exposure, a click on it its click.
 */
public class NativeExpressAD {
    private final Context context;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * This stub ignores count and always gives one view, while the SDK loads up to that many ads.
     */
    public void loadAD(int count) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onADLoaded(Collections.singletonList(new NativeExpressADView(context, listener))));
    }
}
