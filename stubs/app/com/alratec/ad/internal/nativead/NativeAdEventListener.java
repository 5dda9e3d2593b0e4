package com.alratec.ad.internal.nativead;

/** Stand-in for the Octopus SDK's event listener of a banner/native ad (see {@code Octopus}). */
public interface NativeAdEventListener {
    void onADExposed();

    void onAdClick();

    void onAdClose();

    /** Rendering failed with the code. */
    void aa(int code);
}
