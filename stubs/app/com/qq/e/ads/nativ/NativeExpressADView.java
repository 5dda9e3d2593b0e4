package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the GDT ad SDK's template native ad view (see {@code GDTAdSdk}); {@link NativeExpressAD} loads
 * one. {@link #render} reports its exposure, a click on it its click. The stand-in serves no ad request, so the
 * view has no price: 0.
 */
public class NativeExpressADView extends FrameLayout {
    private NativeExpressADListener listener;

    public NativeExpressADView(Context context) {
        super(context);
    }

    NativeExpressADView(Context context, NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        addView(stubs.AdPlaceholder.create(context));
        setOnClickListener(v -> listener.onADClicked(this));
    }

    public void render() {
        listener.onADExposure(this);
    }

    public int getECPM() {
        return 0;
    }
}
