package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the GroMore mediation part of an ad request (see {@code TTAdSdk}). */
public class MediationAdSlot {
    private final Map<String, Object> extraObject = new HashMap<>();
    /**
     * Nothing in the stub reads these three flags; the SDK's mediation applies them when it loads
     * the ad.
     */
    private boolean muted;
    private boolean useSurfaceView;
    private boolean bidNotify;

    private MediationAdSlot() {
    }

    public Map<String, Object> getExtraObject() {
        return extraObject;
    }

    public static class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            slot.extraObject.put(key, value);
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            slot.useSurfaceView = useSurfaceView;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
