package com.alratec.ad;

/** Stand-in for the Octopus SDK's full-screen video ad listener (see {@link Octopus}). */
public interface FullScreenVideoAdListener {
    void onAdLoaded();

    /** Load failed with the code. */
    void aa(int code);

    /** The ad's video is cached and playable. */
    void ac(boolean isPlayable);

    /** The ad is shown. */
    void ab();

    void onAdClicked();

    void onAdClosed();
}
