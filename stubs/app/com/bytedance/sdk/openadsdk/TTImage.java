package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle/GroMore SDK's ad image (see {@link TTAdSdk}). */
public class TTImage {
    private final String imageUrl;

    public TTImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
