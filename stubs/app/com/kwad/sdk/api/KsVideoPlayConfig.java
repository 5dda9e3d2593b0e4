package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's video play options (see {@link KsAdSDK}); it carries none. */
public class KsVideoPlayConfig {
    public static class Builder {
        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
