package com.alratec.ad;

/** Stand-in for the Octopus SDK's splash ad listener (see {@link Octopus}). */
public interface SplashAdListener {
    void onAdLoaded();

    /** Load failed with the code. */
    void aa(int code);

    /** The ad's material is cached. */
    void ac(boolean cached);

    /** The ad is shown. */
    void ab();

    void onAdClicked();

    void onAdClosed();

    void onAdTick(long millisUntilFinished);
}
