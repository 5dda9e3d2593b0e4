package com.qq.e.ads.nativ;

/** Stand-in for the GDT ad SDK's native ad event listener (see {@code GDTAdSdk}). */
public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();
}
