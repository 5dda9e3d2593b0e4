package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's init config (see {@link KsAdSDK}). */
public class SdkConfig {
    final String appId;
    final boolean debug;
    final boolean showNotification;
    final boolean canReadNearbyWifiList;
    final KsCustomController customController;
    final KsInitCallback initCallback;

    private SdkConfig(Builder builder) {
        appId = builder.appId;
        debug = builder.debug;
        showNotification = builder.showNotification;
        canReadNearbyWifiList = builder.canReadNearbyWifiList;
        customController = builder.customController;
        initCallback = builder.initCallback;
    }

    /**
     * The SDK's builder has more options than these, such as the app name, which this stub lacks.
     */
    public static class Builder {
        private String appId;
        private boolean debug;
        private boolean showNotification;
        private boolean canReadNearbyWifiList;
        private KsCustomController customController;
        private KsInitCallback initCallback;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder canReadNearbyWifiList(boolean canReadNearbyWifiList) {
            this.canReadNearbyWifiList = canReadNearbyWifiList;
            return this;
        }

        public Builder customController(KsCustomController customController) {
            this.customController = customController;
            return this;
        }

        public Builder setInitCallback(KsInitCallback initCallback) {
            this.initCallback = initCallback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
