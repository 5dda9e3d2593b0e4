package com.qq.e.ads.nativ;

/** Stand-in for the GDT ad SDK's native ad event listener (see {@code GDTAdSdk}). */
public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    /** The advertised app's state changed (download started or done, installed): see getAppStatus. */
    default void onADStatusChanged() {
    }
}
