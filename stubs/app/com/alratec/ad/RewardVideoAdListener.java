package com.alratec.ad;

/** Stand-in for the Octopus SDK's reward video listener (see {@link Octopus}). */
public interface RewardVideoAdListener {
    /** Load failed with the code. */
    void ab(int code);

    /** The ad loaded. */
    void ah();

    /** The video is cached; the flag tells a rights ad. */
    void af(boolean isEquity);

    /** The ad is shown. */
    void ag();

    /** The ad is clicked. */
    void aa();

    /** The user earned the reward. */
    void ae(RewardItem item);

    /** The video played to its end. */
    void ac();

    /** The ad is closed. */
    void ad();
}
