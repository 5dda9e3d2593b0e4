package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the GroMore mediation app info of a native download ad (see {@code TTAdSdk}). */
public class MediationNativeAdAppInfo {
    /**
     * Only setters here, and nothing reads the values; the SDK's class also has getters for them.
     */
    private String appName;
    private String authorName;
    private String versionName;
    private String permissionsUrl;
    private String privacyAgreement;
    private String functionDescUrl;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
    }

    public void setFunctionDescUrl(String functionDescUrl) {
        this.functionDescUrl = functionDescUrl;
    }
}
