package com.alratec.ad;

/** Stand-in for the Octopus SDK's banner ad listener (see {@link Octopus}). */
public interface BannerAdListener {
    /** The ad loaded with this response. */
    void ab(NativeAdResponse response);

    /** Load failed with the code. */
    void aa(int code);
}
