package com.kwad.sdk;

/**
 * Stand-in for the resource class of the Kuaishou ad SDK, which the bookstore tabs borrow a plain
 * colour from. Called members only: its black is the framework's black.
 */
public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = android.R.color.black;
    }
}
