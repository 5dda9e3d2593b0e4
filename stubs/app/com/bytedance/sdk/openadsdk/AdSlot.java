package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/** Stand-in for the Pangle/GroMore SDK's ad request (see {@link TTAdSdk}). */
public class AdSlot {
    private String codeId;
    private int orientation;
    private String mediaExtra;
    private TTAdLoadType adLoadType = TTAdLoadType.UNKNOWN;
    private MediationAdSlot mediationAdSlot;
    private String userID;
    private String userData;
    private int adCount = 1;
    private boolean supportDeepLink;

    private AdSlot() {
    }

    public String getCodeId() {
        return codeId;
    }

    public String getUserID() {
        return userID;
    }

    public MediationAdSlot getMediationAdSlot() {
        return mediationAdSlot;
    }

    /** The bid extra of a server-bidding request; no request built here carries one. */
    public String getExt() {
        return null;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            slot.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            slot.adLoadType = adLoadType;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            slot.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public Builder setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public Builder setUserData(String userData) {
            slot.userData = userData;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            slot.supportDeepLink = supportDeepLink;
            return this;
        }

        /**
         * Each call returns the same AdSlot, so setter calls after build() change slots already
         * built; Pangle's builder makes a new slot per build().
         */
        public AdSlot build() {
            return slot;
        }
    }
}
